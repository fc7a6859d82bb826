// Stands in for androidx.activity.result.ActivityResultCallback (renamed compat.activity.result.ResultCallback).
package compat.activity.result;

public interface ResultCallback<O> {
    void onResult(O result);
}
