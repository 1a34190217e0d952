package b.b.a.a;

import android.content.DialogInterface;

/** Stand-in for the colour picker's OK listener (picker not served). */
public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
