/*
 * Base for tasks acting on a request and holder; construction calls inherited init.
 */
package android.support.v4.ads;

import androidx.annotation.NonNull;

abstract class ActionTask extends BaseTask {

  ActionTask() {
    super.init();
  }

  abstract void execute(@NonNull Request2 request, @NonNull RequestHolder requestHolder)
          throws Exception;
}
