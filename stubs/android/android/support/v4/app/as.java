// Stand-in for the support library interface that ActionBarActivity implements under this name.
package android.support.v4.app;

public interface as {
}
