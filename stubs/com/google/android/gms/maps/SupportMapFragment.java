// Stands in for the maps library's SupportMapFragment: an androidx Fragment with a plain view; once the view exists, its delegate hands a stand-in map to the waiting map-ready callbacks.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    /** The fragment's view. */
    public View J;
    /** Lifecycle helper: its delegate (a) and the callbacks waiting for one (h). */
    public final e.d.b.a.i.j_2 X = new e.d.b.a.i.j_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain colored view; the real fragment shows a map.
        J = new View(inflater.getContext());
        J.setBackgroundColor(0xFFC8E6C9);
        return J;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        X.a = new e.d.b.a.i.i_2();
        for (OnMapReadyCallback callback : X.h) {
            X.a.a(callback);
        }
        X.h.clear();
    }
}
