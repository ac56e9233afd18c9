package b.f.b.c.c.q;

/** Stand-in for the play-services clock. */
public class a_2 {
}
