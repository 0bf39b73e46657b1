/* Stand-in for the support library name that Glide 3 refers to; the app uses androidx and never makes one. */
package android.support.v4.app;

public class FragmentManager {
}
