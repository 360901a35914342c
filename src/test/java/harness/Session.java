/*
 * Runs as a Robolectric test whose run() hosts the app interactively. It registers MediaScanner,
 * optionally copies the photo into the public pictures folder, starts the launcher activity, then
 * reads commands from standard input until "quit" or end of input. command() handles one line, and
 * follow() then settles the app: it idles the main looper, starts and stops services, grants
 * permission requests, pushes activities the top one started and pops finishing ones, handing
 * their results down. The stack and requestCodes deques move in step, one request code per
 * activity. Views are found and printed through roots(), so whatever lies on top is searched
 * first.
 */
package harness;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host: starts the launcher activity and follows the activities it starts (back stack,
 * results), the services it starts, its permission requests (granted, as a user taps 允许) and
 * the camera or album it asks for (-Dphoto.image), on a phone-size screen, driven by commands on
 * standard input, one a line:
 * show | tap ID|"text" | type ID text | item LISTID N | back | shot FILE.png | wait | quit
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Session {
    /** the app's time that one wait lets pass, at most, for what it has scheduled */
    private static final long WAIT_BOUND_MS = 10000;
    /**
     * The top of the deque is the current activity. start() pushes onto it, while follow() and
     * reuse() pop from it.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Parallel to stack: every push or pop on one is paired with the other. A value of -1 means no
     * result is handed back when that activity finishes.
     */
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    /**
     * One controller per service class, kept in start order. A second start of the same class
     * reuses the controller and only sends another start command.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /**
     * The request granted last. A request seen again is skipped; without this, follow() would
     * grant it on every pass until its guard ran out.
     */
    private ShadowActivity.PermissionsRequest answered;
    /** the picture the camera takes and the album holds, if set */
    private final String photo = System.getProperty("photo.image");

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Registers MediaScanner under the media store authority, so calls the app makes to that
        // authority reach it.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        if (photo != null) {
            // the phone's picture folder holds the photo, as the album shows it
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            pictures.mkdirs();
            // REPLACE_EXISTING lets a later run copy the photo again instead of failing because
            // the file already exists.
            Files.copy(new File(photo).toPath(), new File(pictures, new File(photo).getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // getLaunchIntentForPackage yields null when no activity in the manifest is a launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("no launcher activity in the manifest");
        } else {
            // -1 because nothing started the launcher for a result, so its finishing hands nothing
            // back.
            start(launch, -1);
            follow();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        System.out.println("ready: show | tap ID|\"text\" | type ID text | item LISTID N | back | shot FILE.png | wait | quit");
        String line;
        // readLine returns null at the end of input, which ends the session just as "quit" does.
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("quit")) break;
            // Any Throwable, assertion errors included, is printed and the session goes on; only
            // stack frames from classes whose names start with the two listed prefixes are shown.
            try {
                command(line);
            } catch (Throwable e) {
                System.out.println("error: " + e);
                for (StackTraceElement el : e.getStackTrace()) {
                    if (el.getClassName().startsWith("com.talvonia") || el.getClassName().startsWith("hyl.")) {
                        System.out.println("    at " + el);
                    }
                }
            }
            // follow() runs even after an error, so activities or services the failed command had
            // already started are still taken up.
            follow();
        }
    }

    private void command(String line) throws Exception {
        // The limit of 3 keeps the rest of the line whole for "type": "type et_name John Smith"
        // gives parts[2] = "John Smith".
        String[] parts = line.split(" ", 3);
        switch (parts[0]) {
            case "show":
                break;
            case "tap":
                // Everything after "tap " is taken, so quoted text containing spaces stays in one
                // piece: tap "Log in" looks for the text Log in.
                tap(find(line.substring(4).trim()));
                break;
            case "type":
                ((EditText) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                break;
            case "item":
                View list = find(parts[1]);
                int n = Integer.parseInt(parts[2].trim());
                if (list instanceof AdapterView) {
                    AdapterView<?> av = (AdapterView<?>) list;
                    // getChildAt takes a child index, not an adapter position: with the first
                    // visible row at 3, item 5 is child 2. A row off screen gives null and falls
                    // back to performItemClick with no view.
                    View child = av.getChildAt(n - av.getFirstVisiblePosition());
                    if (child != null) tap(child); // a row that handles its own click takes it
                    else av.performItemClick(null, n, av.getItemIdAtPosition(n));
                } else if (list instanceof RecyclerView) {
                    ((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView.performClick();
                } else {
                    // Any other kind of view is rejected here, before anything is clicked.
                    throw new IllegalArgumentException(parts[1] + " is no list");
                }
                break;
            case "back":
                // the pop-up or dialog on top takes back first: a pop-up is dismissed, a dialog
                // cancelled when it is cancelable; else the screen gets it
                PopupWindow popup = popup();
                // Dialogs come topmost first, so only the last one shown gets back.
                List<Dialog> dialogs = dialogs();
                if (popup != null) popup.dismiss();
                else if (!dialogs.isEmpty()) dialogs.get(0).onBackPressed();
                else if (current() != null) current().onBackPressed();
                break;
            case "shot":
                shot(parts[1]);
                break;
            case "wait":
                waitForApp();
                break;
            default:
                System.out.println("unknown command: " + parts[0]);
                return;
        }
        // Runs what the command posted to the main looper before follow() and show() look at the
        // result; "shot" prints nothing more than the saved file name.
        ShadowLooper.idleMainLooper();
        if (!parts[0].equals("shot")) {
            follow();
            show();
        }
    }

    /**
     * lets the requests in flight be answered, then lets the app's clock run from one task it posted
     * with a delay to the next, answering the requests they send, up to WAIT_BOUND_MS of its time
     */
    private void waitForApp() throws Exception {
        // Requests already in flight are answered first, at real time, before the app's clock is
        // moved forward.
        Host.waitForAnswers();
        ShadowLooper main = ShadowLooper.shadowMainLooper();
        // The bound is set in the app's uptime, so ten seconds of scheduled work are let through
        // however quickly the host runs them.
        long end = SystemClock.uptimeMillis() + WAIT_BOUND_MS;
        // The loop ends when nothing is scheduled (a zero time) or when the next task lies beyond
        // the bound.
        for (Duration next; !(next = main.getNextScheduledTaskTime()).isZero() && next.toMillis() <= end; ) {
            // Advances the clock just to the next task, at least 1 ms: with uptime 1000 and a task
            // due at 1500, it idles 500 ms, while an overdue task gets 1 ms.
            main.idleFor(Duration.ofMillis(Math.max(1, next.toMillis() - SystemClock.uptimeMillis())));
            follow();
            // A task that has just run may have sent requests, and their answers are awaited
            // before the clock moves again.
            if (Host.answering()) Host.waitForAnswers();
        }
    }

    private void tap(View v) {
        // the touch goes to the view hit, else to the nearest parent that handles clicks; a list
        // gives its item click only when nothing in the row does
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            // The view itself counts first, so a clickable button takes the click before any
            // parent is tried.
            if (c.isClickable()) {
                c.performClick();
                System.out.println("tapped");
                return;
            }
            // A row directly inside an AdapterView, with nothing clickable between it and the view
            // hit, gets the list's item click at that row's position.
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                System.out.println("tapped item " + position);
                return;
            }
        }
        // Reached when no view up to the root handles clicks; performClick reports false when the
        // view has no click listener.
        System.out.println(v.performClick() ? "tapped" : "tapped (no click listener)");
    }

    private Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void start(Intent intent, int requestCode) throws ClassNotFoundException {
        // An intent with no component names no activity class, so it goes to outside() as a
        // request to another app.
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null) {
            outside(intent, requestCode);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // An existing instance that takes the intent means nothing new is built or pushed.
        if (reuse(cls, intent)) return;
        // setup() takes the new activity through create, start and resume, so it is live before it
        // is pushed.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.push(controller);
        requestCodes.push(requestCode);
        System.out.println("-> " + cls.getSimpleName());
    }

    /** the camera and the album answer with the photo setting, else cancelled; other apps aren't here */
    private void outside(Intent intent, int requestCode) {
        String action = String.valueOf(intent.getAction());
        // Permission dialogs are left alone here; follow() answers them through permissions().
        if (action.equals(PackageManager.ACTION_REQUEST_PERMISSIONS)) return; // answered by permissions()
        boolean camera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        boolean album = action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT);
        // Reads as (not camera and not album) or no screen or no request code: a plain
        // startActivity expects no result, so there is nothing to hand back.
        if (!camera && !album || current() == null || requestCode < 0) {
            System.out.println("(started outside the app: " + intent + ")");
            return;
        }
        Intent data = null;
        if (photo != null) {
            // The album's answer carries the photo's file URI as the result data.
            data = new Intent().setData(Uri.fromFile(new File(photo)));
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try {
                if (camera && output != null) {
                    // a file the app named, or the media store's entry for it (MediaScanner)
                    String path = "file".equals(output.getScheme()) ? output.getPath() : output.getQueryParameter("path");
                    Files.copy(new File(photo).toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.out.println("(" + (camera ? "camera" : "album") + (photo == null ? ": cancelled)" : ": " + photo + ")"));
        // The result goes straight to the current activity, as RESULT_CANCELED with null data when
        // no photo is set.
        shadowOf(current()).receiveResult(intent, photo == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    /**
     * the phone's media scanner, which Android asks for an entry when the app hands the camera a
     * file: the entry names the file
     */
    public static class MediaScanner extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Whatever call is made, the answer is a content URI under the media authority whose
         * "path" parameter is arg, which outside() reads back.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, new Uri.Builder().scheme("content").authority(MediaStore.AUTHORITY)
                    .path("external/file").appendQueryParameter("path", arg).build());
            return out;
        }
        /**
         * Nothing is stored: queries and type lookups return null, and inserts, deletes and
         * updates change nothing.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** starts the services the app started and stops those it stopped */
    private boolean services() throws ClassNotFoundException {
        boolean changed = false;
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Drains every service start recorded since the last pass; intents naming no class are
        // skipped.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() == null) continue;
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            ServiceController<? extends Service> running = services.get(cls);
            if (running == null) {
                running = Robolectric.buildService(cls, intent).create();
                services.put(cls, running);
                System.out.println("-> service " + cls.getSimpleName());
            }
            // Every start, including a repeat, sends one start command with flags 0 and start id
            // 1.
            running.withIntent(intent).startCommand(0, 1);
            // Only starts count as a change for follow(); stops do not make it run another pass.
            changed = true;
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            if (intent.getComponent() == null) continue;
            ServiceController<? extends Service> running = services.remove(Class.forName(intent.getComponent().getClassName()));
            if (running != null) running.destroy();
        }
        // The loop iterates over a copy, because removing entries from the map while iterating its
        // own values would throw ConcurrentModificationException.
        for (ServiceController<? extends Service> running : new ArrayList<>(services.values())) {
            if (shadowOf(running.get()).isStoppedBySelf()) {
                services.remove(running.get().getClass());
                running.destroy();
                System.out.println("<- service " + running.get().getClass().getSimpleName() + " stopped");
            }
        }
        return changed;
    }

    /** a permission the app asks for is granted, as a user who taps 允许 */
    private boolean permissions(Activity top) {
        ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
        // Nothing asked, or the request already granted, leaves the app unchanged.
        if (asked == null || asked == answered) return false;
        answered = asked;
        // The grant is recorded on the application, so later permission checks find it granted.
        shadowOf(top.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] grants = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
        System.out.println("(allowed: " + String.join(", ", asked.requestedPermissions) + ")");
        // The activity's callback is called directly with one PERMISSION_GRANTED per permission
        // asked for.
        top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
        return true;
    }

    /** singleTop/singleTask: hands the intent to the instance already there instead of a new one */
    private boolean reuse(Class<? extends Activity> cls, Intent intent) {
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (Exception e) {
            return false;
        }
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        if (!singleTop && !clearTop) return false;
        if (clearTop) {
            boolean there = false;
            // The whole stack is scanned, not just the top.
            for (ActivityController<? extends Activity> c : stack) there |= c.get().getClass() == cls;
            if (!there) return false;
            // Activities above the match are popped and destroyed along with their request codes,
            // and none of them hands back a result.
            while (current().getClass() != cls) {
                ActivityController<? extends Activity> done = stack.pop();
                requestCodes.pop();
                done.pause().stop().destroy();
            }
        }
        // For singleTop alone the match must already be on top: with A under B, starting B
        // singleTop gives B a new intent, while starting A pushes a new A.
        if (current() == null || current().getClass() != cls) return false;
        stack.peek().newIntent(intent);
        return true;
    }

    /** starts what the app started, and pops what it finished (handing results back) */
    private void follow() throws ClassNotFoundException {
        // At most 20 passes, so an app that keeps starting activities or services can't hold the
        // host here for ever.
        for (int guard = 0; guard < 20; guard++) {
            ShadowLooper.idleMainLooper();
            Activity top = current();
            // A service or permission change makes the pass start over, so that its effects settle
            // first.
            if (services() || top != null && permissions(top)) continue;
            if (top == null) return;
            ShadowActivity shadow = shadowOf(top);
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            ShadowActivity.IntentForResult next;
            while ((next = shadow.getNextStartedActivityForResult()) != null) started.add(0, next);
            // Plain started activities are drained and not acted on; activities are taken only
            // from the for-result list.
            while (shadow.getNextStartedActivity() != null) { }
            if (!started.isEmpty()) {
                // A plain startActivity arrives here with request code -1, so its finishing later
                // hands nothing back.
                for (ShadowActivity.IntentForResult r : started) start(r.intent, r.requestCode);
                continue;
            }
            // The finishing activity's result code and data are read before it is destroyed.
            if (top.isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                int requestCode = requestCodes.pop();
                int resultCode = shadowOf(done.get()).getResultCode();
                Intent data = shadowOf(done.get()).getResultIntent();
                done.pause().stop().destroy();
                System.out.println("<- " + done.get().getClass().getSimpleName() + " finished");
                Activity below = current();
                if (below != null) {
                    // receiveResult gets the finished activity's own intent, which the activity
                    // below matches to its pending request.
                    if (requestCode >= 0) shadowOf(below).receiveResult(done.getIntent(), resultCode, data);
                    ActivityController<? extends Activity> c = stack.peek();
                    // The activity below comes back to the foreground through restart and resume.
                    c.restart().resume();
                }
                continue;
            }
            // Nothing was started or finished in this pass, so the app has settled.
            return;
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = popup();
        // The root of the pop-up's content view is the root of its window.
        if (popup != null) roots.add(popup.getContentView().getRootView());
        for (Dialog dialog : dialogs()) roots.add(dialog.getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** the last pop-up shown, if it still shows over the current screen */
    private PopupWindow popup() {
        // Only the pop-up shown last is looked at; one shown earlier is not found.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        boolean shown = popup != null && popup.isShowing() && popup.getContentView() != null;
        return shown && onScreen(popup.getContentView().getContext()) ? popup : null;
    }

    /** the dialogs that show over the current screen, topmost (the last shown) first */
    private List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walking backwards puts the last-shown dialog first, and the contains check drops a
        // dialog that was shown more than once.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null && !showing.contains(dialog) && onScreen(dialog.getContext())) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** a window of another activity than the current one is hidden under it, or gone with it */
    private boolean onScreen(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return !(context instanceof Activity) || context == current();
    }

    private View find(String what) {
        boolean byText = what.startsWith("\"");
        // Every quote is removed, not only the outer pair, so "\"OK\"" searches for OK.
        String text = byText ? what.replace("\"", "") : null;
        Context app = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 for an unknown name, and findId then matches nothing.
        int id = byText ? 0 : app.getResources().getIdentifier(what, "id", app.getPackageName());
        // Framework ids are tried as well, so "tap button1" can reach an AlertDialog's positive
        // button.
        int androidId = byText ? 0 : app.getResources().getIdentifier(what, "id", "android");
        for (View root : roots()) {
            View v = byText ? findText(root, text) : findId(root, id);
            if (v == null && androidId != 0) v = findId(root, androidId);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + what + " on screen");
    }

    /** the first view with that id that is on screen (pages of a pager beside the current one are not) */
    private View findId(View v, int id) {
        // A subtree that can't be brought on screen is skipped whole.
        if (id == 0 || !reachable(v)) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findId(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View findText(View v, String text) {
        if (!reachable(v)) return null;
        // contentEquals compares against any CharSequence, styled text included, and needs the
        // whole text to match exactly.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** on screen, or brought there by scrolling its scrolling parent, as a user would */
    private boolean reachable(View v) {
        // isShown fails when the view or any ancestor is not visible.
        if (!v.isShown()) return false;
        if (v.getGlobalVisibleRect(new Rect())) return true;
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof AbsListView || p instanceof RecyclerView) {
                // Asks the parents to scroll the whole view into sight at once, then checks again
                // whether any of it is visible.
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                return v.getGlobalVisibleRect(new Rect());
            }
        }
        return false;
    }

    private void show() {
        Activity top = current();
        System.out.println("== " + (top == null ? "(no activity)" : top.getClass().getName() + "  title: " + top.getTitle()));
        for (View root : roots()) dump(root, "  ");
        // The latest toast stays reported on every show, even after it has gone.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("last toast: " + toast);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) System.out.println("last dialog: " + dialog.getClass().getSimpleName() + (dialog.isShowing() ? " (showing)" : ""));
    }

    private void dump(View v, String indent) {
        if (!v.isShown()) return;
        String id = "";
        // Keeps only ids carrying a package byte: 0x7f0a0012 is looked up, while a generated id
        // such as 5 is not; a failed lookup leaves the view unnamed.
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                id = "#" + v.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
            }
        }
        StringBuilder line = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof CompoundButton) line.append(((CompoundButton) v).isChecked() ? " [checked]" : " [unchecked]");
        if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) line.append(" items=").append(((AdapterView<?>) v).getAdapter().getCount());
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) line.append(" items=").append(((RecyclerView) v).getAdapter().getItemCount());
        if (!v.isEnabled()) line.append(" [disabled]");
        // Views with no id and nothing to report are not printed, and their children keep the same
        // indent, so only informative levels nest.
        boolean print = !id.isEmpty() || line.length() > 0;
        if (print) System.out.println(indent + v.getClass().getSimpleName() + id + line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), print ? indent + "  " : indent);
        }
    }

    private void shot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        // At least 1x1, because createBitmap rejects a zero width or height, which a window that
        // hasn't been laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> roots = roots();
        // Drawn in reverse of roots(): the activity first, then dialogs from the bottom up, and
        // the pop-up last, so whatever lies on top covers what lies beneath.
        for (int i = roots.size() - 1; i >= 0; i--) {
            // the screen as it shows: the activity, then a dialog and a pop-up over it where they lie
            int[] at = new int[2];
            // Each window is drawn at its own place on screen, so a dialog lands where it shows.
            roots.get(i).getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            roots.get(i).draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
