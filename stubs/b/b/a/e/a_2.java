package b.b.a.e;

/** Stand-in for the colour picker's wheel types (picker not served). */
public enum a_2 {
    FLOWER
}
