package b.b.a;

/** Stand-in for the colour picker's change listener (picker not served): each colour moved to. */
public interface f {
    void a(int color);
}
