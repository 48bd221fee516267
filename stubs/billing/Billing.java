// Stand-in for the billing SDK: answers unpaid unless a test's own call has set it to pay.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Billing {
	public interface Listener {
		void onResult(int waresid, boolean paid);
	}

	private static boolean paid = false;

	// only tests call it
	public static void setPaid(boolean p) {
		paid = p;
	}

	public static void pay(Activity activity, final int waresid, final Listener listener) {
		final boolean result = paid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onResult(waresid, result);
			}
		});
	}
}
