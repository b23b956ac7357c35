import com.gallario.q.hd.R;

// Prints the ids the app's code would hand to Android, as it reads them from R.
public class Example {
    public static void main(String[] args) {
        print("layout activity_main", R.layout.activity_main);
        print("id cmd_power", R.id.cmd_power);
        print("string app_name", R.string.app_name);
        // A styleable entry is an int array, and its index constant picks the attribute id out of
        // it.
        print("RemoteKeyButton exampleColor",
                R.styleable.RemoteKeyButton[R.styleable.RemoteKeyButton_exampleColor]);
    }

    private static void print(String name, int id) {
        System.out.printf("%-30s 0x%08x%n", name, id);
    }
}
