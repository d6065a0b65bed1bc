/*
 * Runs one posted action chosen by the integer kind, casting the two stored objects to whatever
 * that kind expects. A caller builds an instance with a kind and two arguments and hands it to a
 * thread, executor or view post, and run() switches on kind, with each case reading arg1 and arg2
 * in its own way. Kinds 1, 9 and 10 complete a future or task with a call's value or exception,
 * and kinds 2 and 23 run a task and then schedule the next one on a serial executor. Any kind
 * without its own case, including negative ones, falls to the default branch, which returns a
 * barcode scan to its activity.
 */
package app.tasks3;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.os.Process;
import android.os.StrictMode;
import android.text.SpannableString;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.lifecycle.c1;
import androidx.work.impl.utils.SerialExecutorImpl;

import component.HostActivity;
import component.LifecycleHook;
import component.SubscriptionHolder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.ee1;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valnolio.android.forum.activities.content.RegistrationFormActivity;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaChallengeDialog;

import support.DraftDialogBinding;
import java.util.concurrent.Callable;

import channels.ResultChannel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.animation.FailureCallback;
import app.compose5.WhisperListFragment;
import app.core.AppController;
import com.valnolio.android.forum.activities.editor.tools.ContentTouchListener;
import app.editor.MultiTextWatcher;
import app.forum.popup.RequestWrapper;
import app.log.Logger2;
import app.topicdetail.callback.TopicDetailCommand;
import app.ui2.NoteEditorMenu;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.Listener;
import app.utils.ListenerHolder;
import app.utils.Task;
import app.work.dao.WorkRecord;
import app.config2.MultiModeHandler;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import transport.DeliveryContext;
import transport.DeliveryRuntime;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import imaging.RawImage;
import includes.ErrorIncludeHelper;
import posting.PostedTask;
import prefs.CrashHandler;
import priorities.Priority;
import results.ResultDispatcher;
import states.BlockedState;
import states.OpenState;
import states.TrackState;
import app.forum.ui.SearchTextWatcher;
import app.forum.ui.TopicDetailFragment;
import trackers.StateSnapshot;
import tracking.TrackedEntry;
import upload.ReportSender;
import views.VirtualViewHelper;
import views.VirtualViewHost;

import scanner.CaptureController;
import scanner.FrameData;
import com.journeyapps.barcodescanner.BarcodeResult;

// Runs one of several posted actions, selected by kind, on arg1 and arg2.
public final class DelayedRunnable implements Runnable {

  /**
   * Its type depends on kind, and each case casts it before use, so a wrong type only fails inside
   * run() with a ClassCastException.
   */
  public final Object arg1;

  /**
   * Cast per kind, like arg1.
   */
  public final Object arg2;
  /**
   * Chooses the case in run() and is fixed at construction.
   */
  public final int kind;

  /**
   * Stores the arguments as given. Nothing is checked here, so a mismatch between kind and
   * argument types shows up only when run() casts them.
   */
  public DelayedRunnable(int kind,Object arg1,Object arg2) {
    this.kind = kind;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  /**
   * Always kind 2: run the task, then call a() on the executor.
   */
  public DelayedRunnable(Runnable arg2,SerialExecutorImpl arg1){
    // The argument order is reversed against the three-argument constructor: the task goes to arg2
    // and the executor to arg1, which is where case 2 reads them.
    this.kind = 2;
    this.arg2 = arg2;
    this.arg1 = arg1;
  }

@Override
public void run() {
  // Fields are read into locals once. The counter i is used only by the default branch, to number
  // byte segments.
  int kind = this.kind;
  String str = null;
  Runnable runnable;
  Object object = this.arg1;
  Object arg2 = this.arg2;
  int i = 0;
  switch (kind) {
    case 0:
      // arg1 supplies the priority and the optional policy, and arg2 is the task that then runs on
      // the current thread.
      NamedThreadFactory namedThreadFactory = (NamedThreadFactory) object;
      runnable = (Runnable) arg2;
      // Priority and StrictMode policy are per thread. They are set here, on the new thread
      // itself, before the task runs. A null policy leaves the default in place.
      Process.setThreadPriority(namedThreadFactory.threadPriority);
      StrictMode.ThreadPolicy threadPolicy = namedThreadFactory.threadPolicy;
      if (threadPolicy != null) {
        StrictMode.setThreadPolicy(threadPolicy);
      }
      runnable.run();
      break;
    case 1:
      // arg1 is the work, and arg2 holds the future in its result field.
      Callable task = (Callable) object;
      FailureCallback future = (CallableFuture) ((ErrorIncludeHelper) arg2).result;
      try {
        // The future always gets either the result or the exception. The return skips the trailing
        // break.
        future.complete(task.call());
        return;
      } catch (Exception e) {
        future.fail(e);
        return;
      }

    case 2:
      DelayedRunnable runnable2 = this;
      // Same steps as kind 23, but the fields are read through this instance.
      Runnable r = (Runnable) runnable2.arg2;
      SerialExecutorImpl serialExecutor = (SerialExecutorImpl) runnable2.arg1;
      try {
        r.run();
      } finally {
        // In finally, so a() still runs when the task throws.
        serialExecutor.scheduleNext();
      }
      break;
    case 3:
      com.evrerio.webview.a_2.a((com.evrerio.webview.a_2) object, (String) arg2);
      break;
    case 4:
      VirtualViewHelper.apply((VirtualViewHost) object, (LongSparseArray) arg2);
      break;
    case 5:
      HostActivity hostActivity = (HostActivity) object;
      SubscriptionHolder subscriptionHolder = (SubscriptionHolder) arg2;
      hostActivity.getLifecycle().a(new LifecycleHook(0, subscriptionHolder, hostActivity));
      break;
    case 6:
      NoteEditorActivity noteEditorActivity = (NoteEditorActivity) object;
      String recoveryText = (String) arg2;
      int flagNone = NoteEditorActivity.FLAG_NONE;
      noteEditorActivity.offerRecovery(recoveryText);
      break;
    case 7:
      WebView webView = (WebView) object;
      Activity activity = (Activity) arg2;
      // Focus comes first so the keyboard opens for the WebView.
      webView.requestFocus(View.FOCUS_DOWN);
      ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT);
      break;
    case 8:
      RecaptchaChallengeDialog recaptchaChallengeDialog = (RecaptchaChallengeDialog) object;
      String token = (String) arg2;
      // Loads only while the dialog is attached and its binding exists. The post may run after the
      // dialog is gone.
      if (recaptchaChallengeDialog.isAdded() && recaptchaChallengeDialog.binding != null) {
        // The ready flag is reset and the buttons are enabled again before the new token loads.
        recaptchaChallengeDialog.challengeReady = false;
        recaptchaChallengeDialog.setButtonsEnabled(true);
        recaptchaChallengeDialog.loadChallenge(token);
        break;
      }
      break;
    case 9:
      FirebaseMessaging firebaseMessaging = (FirebaseMessaging) object;
      com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource) arg2;
      // Same shape as kind 1: the value or the exception completes the task.
      try {
        // blockingGetToken blocks this thread until it has a token or an error.
        taskCompletionSource.setResult(firebaseMessaging.blockingGetToken());
        return;
      } catch (Exception e) {
        taskCompletionSource.setException(e);
        return;
      }

    case 10:
      // The general form of kind 9: any Callable's value or exception completes the task in arg2.
      Callable valueLoader = (Callable) object;
      com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource2 = (com.google.android.gms.tasks.TaskCompletionSource) arg2;
      try {
        taskCompletionSource2.setResult(valueLoader.call());
        return;
      } catch (Exception e) {
        taskCompletionSource2.setException(e);
        return;
      }

    case 11:
      RegistrationFormActivity registrationActivity = (RegistrationFormActivity) object;
      String filePath = (String) arg2;
      int requestCode = RegistrationFormActivity.REQUEST_CODE;
      StringBuilder sb = new StringBuilder();
      // The path becomes the only element of img_arr. For example, /a/b.jpg gives
      // build_img_content({'img_arr': ['/a/b.jpg']}) inside the wrapping function.
      sb.append("(function(){ const data = {'img_arr': ['");
      sb.append(filePath);
      sb.append("']}; build_img_content(data);})();");
      com.valnolio.android.forum.tools.Mobile01UiTools.runJavaScript(registrationActivity.binding.webView, sb.toString());
      break;
    case 12:
      TopicDetailActivity topicActivity = (TopicDetailActivity) object;
      String action = (String) arg2;
      // Cleared first, even when the activity is gone, so a new result task can be queued.
      topicActivity.pendingResultTask = null;
      if (topicActivity.isActivityAlive() && topicActivity.pager != null && topicActivity.topicDetail != null) {
        // On "edit", default-last is switched off in both the model and the intent extra, so a
        // recreated activity keeps the choice. Ads refresh only if a page fragment exists.
        if ("edit".equals(action)) {
          topicActivity.topicDetail.setDefaultLast(false);
          topicActivity.getIntent().putExtra("defaultlast", false);
          TopicDetailFragment currentPageFragment = topicActivity.getCurrentPageFragment();
          if (currentPageFragment != null) {
            currentPageFragment.onRefresh();
            break;
          }
        } else {
          topicActivity.applyLottery(null, false);
          break;
        }
      }
      break;
    case 13:
      SearchTextWatcher searchTextWatcher = (SearchTextWatcher) object;
      // The search text in arg2 is highlighted through the activity held by the watcher.
      TopicDetailActivity topicDetailActivity = searchTextWatcher.activity;
      int defaultValue = TopicDetailActivity.DEFAULT_VALUE;
      topicDetailActivity.highlightSearch((String) arg2);
      break;
    case 14:
      JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) object;
      JobParameters jobParameters = (JobParameters) arg2;
      int jobServiceFlag = JobInfoSchedulerService.a;
      // Passing false tells the job scheduler that the job is done and should not be rescheduled.
      jobInfoSchedulerService.jobFinished(jobParameters, false);
      break;
    case 15:
      ((CrashHandler) object).put((String) arg2, Boolean.FALSE);
      break;
    case 16:
     WhisperListFragment adapter=(WhisperListFragment)object;
     WebView wv= (WebView)arg2;
     // Cleared before the script runs, so another scroll can be queued. The page needs an element
     // with id 'pb'.
     adapter.pendingScroll=null;
     com.valnolio.android.forum.tools.Mobile01UiTools.runJavaScript(wv,"(function(){ var postDiv = document.getElementById('pb').offsetTop; mobile01js.scrollPosition(postDiv);})();");
      break;
    case 17:
     Activity act=(Activity)object;
     EditText et=(EditText)arg2;
      // Skipped if either is null. Failures are only printed.
      if (act != null && et != null) {
      try {
        // Focus comes first so the keyboard attaches to this field.
        et.requestFocus();
        ((InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
      break;

    case 18: 
        ee1 editorHolder = (ee1) object;
        SpannableString spannableString = (SpannableString) arg2;
        // All four steps share one try, so a failure in any step skips the rest and is only
        // printed. The text is set before the listener is added.
        try {
            editorHolder.d.setText(spannableString);
            editorHolder.d.addTextChangedListener(editorHolder.f);
            editorHolder.d.setOnTouchListener(new ContentTouchListener());
            editorHolder.d.post(new PostedTask(12, editorHolder));
        } catch (Exception e) {
            e.printStackTrace();
        }
      break;
    case 19:
     Activity actCB=(Activity)object;
     kotlin.jvm.functions.Function1 callback=(kotlin.jvm.functions.Function1)arg2;
       // The callback never runs on a finishing or destroyed activity.
       if (!actCB.isFinishing() && !actCB.isDestroyed()) {
           callback.invoke(actCB);
       }
      break;
    case 20:
     AppController appctrl=(AppController)object;
     List<String> list=(List<String>)arg2;
     // The pair in arg1 gives the key string as first and the dispatcher as second, and arg2 is
     // the result list handed over with it.
     ResultDispatcher dispatcher=(ResultDispatcher)appctrl.second;
     dispatcher.onResults((String)appctrl.first,list);
      break;
    case 21:
     ListenerHolder listerholder=(ListenerHolder)object;
     WorkRecord wr=(WorkRecord)arg2;
      // Delivery happens while the lock is held, so the listener list cannot change mid-loop.
      synchronized (listerholder.lock) {
      for (Listener listener : listerholder.listeners) {
        listener.deliver(wr, false);
      }
    }
      break;
    case 22:
     NoteEditorMenu menu=(NoteEditorMenu )object;
     String js=(String)arg2;
      try {
      // The script from arg2 runs in the menu host's view. A failure is logged with its cause and
      // not rethrown.
      Mobile01UiTools.runJavaScript(menu.host.view,js);
    } catch (Exception e) {
      Logger2.errorWithCause(e, "記事本編輯器 JavaScript 執行失敗");
    }
      break;
    case 23: 
      // Same as kind 2, with the arguments read into locals: the finally keeps the serial executor
      // moving even when the task throws.
      SerialExecutorImpl serialExecutor2 = (SerialExecutorImpl) object;
      runnable = (Runnable) arg2;
      try {
      runnable.run();
    } finally {
      serialExecutor2.scheduleNext();
    }
      break;
    case 24: 
      DraftDialogBinding draftBinding = (DraftDialogBinding) object;
      Task pendingTask = (Task) arg2;
      // The pending task in arg2 goes through the binding's request wrapper, with 3 as the second
      // argument.
      draftBinding.requestWrapper.dispatch(pendingTask,3);
      break;
    case 25: 
      ((TopicDetailJS) object).runIfActivityAlive((TopicDetailCommand) arg2);
      break;
    case 26: 
      ((FontCallback) object).onFontRetrieved((Typeface) arg2);
      break;
    case 27: 
      ReportSender reportSender = (ReportSender) object;
      CountDownLatch latch = (CountDownLatch) arg2;
      try {
        // Any exception while building the delivery context or uploading is caught and dropped, so
        // the latch below is the only completion signal.
        c1 transportHolder = reportSender.transportHolder;
        Priority priority = Priority.HIGHEST;
        // The upload runs at the highest priority.
        DeliveryContext deliveryContext = transportHolder.b.withPriority(priority);
        DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
      } catch (Exception exception) {
      }
      // Counted down whether the upload succeeds or throws, so a thread waiting on the latch is
      // always released.
      latch.countDown();
      break;
    case 28: 
      List<TrackedEntry> entries = (List) object;
      StateSnapshot snapshot = (StateSnapshot) arg2;
      // An empty list sends nothing, and each entry's state is worked out from the same snapshot
      // value.
      for (TrackedEntry entry : entries) {
        // Each entry gets a BlockedState with the tracker's reason when it matches the snapshot,
        // otherwise the shared OpenState.
        TrackState state = entry.tracker.matches(snapshot.value) ? new BlockedState(entry.tracker.reason()) : OpenState.INSTANCE;
        ResultChannel channel = entry.channel;
        // getClass() works as a null check: a null channel throws here before send is reached.
        channel.getClass();
        channel.send(state);
      }
      break;
    default:
      // arg1 wraps the capture controller as its target, and arg2 is the decoded scan with its
      // source frame.
      MultiModeHandler multiModeHandler = (MultiModeHandler) object;
      BarcodeResult scanResult = (BarcodeResult) arg2;
      Result decodeResult = scanResult.getResult();
      CaptureController captureController = (CaptureController) multiModeHandler.target;
      Activity scanActivity = captureController.activity;
      // The frame image is saved only when saveImage is set. Otherwise no path extra is added.
      if (captureController.saveImage) {
        FrameData frameData = scanResult.source;
        RawImage rawImage = frameData.image;
        int rotation = frameData.rotation;
        // The rectangle covers the whole frame, so nothing is cropped before compression.
        Rect rect = new Rect(0, 0, rawImage.width, rawImage.height);
        YuvImage yuvImage = new YuvImage(rawImage.data, frameData.format, rawImage.width, rawImage.height, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The frame is compressed to JPEG at quality 90, then decoded at half width and height.
        // For example, 1280x720 becomes 640x360.
        yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        // A rotated copy is made only for a nonzero rotation.
        if (rotation != 0) {
          Matrix matrix = new Matrix();
          matrix.postRotate(rotation);
          decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
        }
        try {
          // The file goes into the activity's cache directory under a generated name, and the
          // bitmap is written back as JPEG at quality 100.
          File createTempFile = File.createTempFile("barcodeimage", ".jpg", scanActivity.getCacheDir());
          FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
          decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
          fileOutputStream.close();
          str = createTempFile.getAbsolutePath();
        } catch (IOException e) {
          // On failure the path stays null, and the scan result is still returned without it.
          Log.w("i", "Unable to create temporary file and store bitmap! " + e);
        }
      }
      // The intent always carries the decoded text and format. Each other field is added only when
      // the scan provides it.
      Intent intent = new Intent("com.google.zxing.client.android.SCAN");
      intent.addFlags(524288);
      intent.putExtra("SCAN_RESULT", decodeResult.getText());
      intent.putExtra("SCAN_RESULT_FORMAT", decodeResult.getBarcodeFormat().toString());
      byte[] rawBytes = decodeResult.getRawBytes();
      // An empty byte array is treated like a missing one.
      if (rawBytes != null && rawBytes.length > 0) {
        intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
      }
      Map<ResultMetadataType, Object> map = decodeResult.getResultMetadata();
      if (map != null) {
        ResultMetadataType upcKey = ResultMetadataType.UPC_EAN_EXTENSION;
        if (map.containsKey(upcKey)) {
          intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(upcKey).toString());
        }
        // Orientation is stored through intValue(), so any fractional part is dropped.
        Number number = (Number) map.get(ResultMetadataType.ORIENTATION);
        if (number != null) {
          intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
        }
        String ecLevel = (String) map.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
        if (ecLevel != null) {
          intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
        }
        // Segments are numbered from 0: SCAN_RESULT_BYTE_SEGMENTS_0, _1, and so on.
        Iterable iterable = (Iterable) map.get(ResultMetadataType.BYTE_SEGMENTS);
        if (iterable != null) {
          Iterator it = iterable.iterator();
          while (it.hasNext()) {
            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, (byte[]) it.next());
            i++;
          }
        }
      }
      if (str != null) {
        intent.putExtra("SCAN_RESULT_IMAGE_PATH", str);
      }
      // The result is set before finish() so the calling activity receives it.
      scanActivity.setResult(Activity.RESULT_OK, intent);
      captureController.finish();
      break;
  }
}
}
