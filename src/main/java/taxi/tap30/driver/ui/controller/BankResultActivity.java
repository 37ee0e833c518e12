/*
 * Sends the driver to an external page for a bank step and reports the outcome back to the caller.
 * onCreate opens the address given in the "extra_token" extra. The result comes back as a new
 * intent whose data URI carries a "status" query parameter. handleResultIntent maps that status to
 * a message and an update flag, then finishes with RESULT_OK. onResume's one-shot flag closes the
 * activity when the user comes back without a result link.
 */
package taxi.tap30.driver.ui.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.logger.core.Logger;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.utils.view.ContextExtensionsKt;

public class BankResultActivity extends AppCompatActivity {
  /**
   * False through the first onResume after launch; any resume after that finishes the activity.
   */
  boolean resumedOnce = false;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (this.getIntent().hasExtra("extra_token")) {
      Intent i = new Intent(Intent.ACTION_VIEW,
              Uri.parse(this.getIntent().getStringExtra("extra_token")));
      // When no installed activity can handle the view intent, the user sees a toast and the
      // activity closes without setting a result.
      final Intent resolvedIntent = ContextExtensionsKt.resolveActivityIntent(i, this);
      if (resolvedIntent != null) {
        startActivity(resolvedIntent);
      } else {
        Toast.makeText(this, R.string.error_no_browser_installed, Toast.LENGTH_SHORT).show();
        finish();
      }
    } else {
      finish();
    }
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A new intent with no data URI carries no status, so the activity just closes.
    if (intent !=null && intent.getData() != null) {
      handleResultIntent(intent);
    } else {
      finish();
    }
  }

  private void handleResultIntent(Intent intent) {
    final Uri data = intent.getData();
    if (data != null) {
      final String status = data.getQueryParameter("status");
      Logger.log("data:[%s], Bank Status: %s", data, status);
      // The returned Intent is built with the message string as its action, so the caller reads
      // the text from the action and not from an extra.
      int messageRes;
      boolean verified = false;
      // A missing or unknown status becomes null or an unmatched string, which falls through to
      // the cancelled message. Example: ?status=REJECTED gives bank_rejected with
      // extra_should_update false, and only VERIFIED sets it true.
      if ("CANCELED".equals(status)) {
        messageRes = R.string.bank_cancelled;
      } else if ("ERROR".equals(status)) {
        messageRes = R.string.bank_error;
      } else if ("REJECTED".equals(status)) {
        messageRes = R.string.bank_rejected;
      } else if ("VERIFIED".equals(status)) {
        messageRes = R.string.bank_verified;
        verified = true;
      } else {
        messageRes = R.string.bank_cancelled;
      }
      setResult(Activity.RESULT_OK, new Intent(getString(messageRes))
              .putExtra("extra_should_update", verified));
      finish();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // onNewIntent runs before this resume, so a result intent has already called finish by the
    // time this check is reached.
    if (resumedOnce)
      finish();
    resumedOnce = true;
  }
}
