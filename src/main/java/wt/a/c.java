package wt.a;

/**
 * Source of the baseline collecting switches that CollectingFlags.Defaults reads once. Every
 * member keeps Java's default, so each flag starts off until a Builder setter turns it on.
 */
public class c {
    public boolean b_3;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g_3;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean t;
    public boolean u;
    public boolean v;
    public boolean w;
    public boolean x;
    public boolean y;
    public boolean z;
    public boolean A;
}
