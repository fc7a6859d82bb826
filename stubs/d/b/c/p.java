// Stands in for androidx.appcompat.app.AppCompatActivity (shrunk name d.b.c.p): w = setSupportActionBar, s() = action bar, o() = fragment manager.
package d.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class p extends AppCompatActivity {

    public void w(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public Bar s() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new Bar(bar);
    }

    public Fragments o() {
        return new Fragments(getSupportFragmentManager());
    }

    /** The support ActionBar: n = home-as-up, m = show home, o = show title. */
    public static final class Bar {
        private final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void n(boolean enabled) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void m(boolean enabled) {
            bar.setDisplayShowHomeEnabled(enabled);
        }

        public void o(boolean enabled) {
            bar.setDisplayShowTitleEnabled(enabled);
        }
    }

    /** The support FragmentManager: I = findFragmentById. */
    public static final class Fragments {
        private final FragmentManager manager;

        Fragments(FragmentManager manager) {
            this.manager = manager;
        }

        public Fragment I(int id) {
            return manager.findFragmentById(id);
        }
    }
}
