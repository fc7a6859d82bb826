// Stands in for androidx.activity.result.ActivityResult (renamed compat.activity.result.ResultData); the real class is final, so this wraps one.
package compat.activity.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ResultData {
    public final ActivityResult result;

    public ResultData(int resultCode, Intent data) {
        result = new ActivityResult(resultCode, data);
    }
}
