/*
 * Prints one constant from each of several R classes, including a styleable attribute, so their
 * numeric values can be inspected.
 */
import com.lanletia.game.huanliu.dk.baidu.R;

// Reads ids from R by name, as a caller would, and prints them in hex.
public class ShowIds {
    public static void main(String[] args) {
        show("R.string.app_name", R.string.app_name);
        show("R.style.AppTheme", R.style.AppTheme);
        show("R.layout.bdp_blank", R.layout.bdp_blank);
        show("R.id.Button01", R.id.Button01);
        show("R.drawable.shzy_back", R.drawable.shzy_back);
        // Indexes the attribute array with its own index constant, printing an attribute id rather
        // than the index.
        show("R.styleable.DKFlowLayout[R.styleable.DKFlowLayout_orientation]",
                R.styleable.DKFlowLayout[R.styleable.DKFlowLayout_orientation]);
    }

    private static void show(String name, int id) {
        // %08x pads to eight hex digits.
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
