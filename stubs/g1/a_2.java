// Stand-in for the ads SDK's AdRequest.Builder under its shrunk name.
package g1;

public final class a_2 {
    public a_2(int kind) {
    }
}
