package b.b.a;

/** Stand-in for the colour picker's selected listener (picker not served): the colour let go on. */
public interface g {
    void a(int color);
}
