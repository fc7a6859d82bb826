// Stands in for androidx.activity.result.ActivityResult (renamed compat.activity.result.ResultData); the callbacks read nothing from it.
package compat.activity.result;

import android.content.Intent;

public final class ResultData {
    public ResultData(int resultCode, Intent data) {
    }
}
