package harness;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host: starts the launcher activity and follows the activities it starts (back stack,
 * results), driven by commands on standard input, one a line:
 * show | tap ID|"text" | type ID text | item LISTID N | back | shot FILE.png | wait | quit
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Session {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("no launcher activity in the manifest");
        } else {
            start(launch, -1);
            follow();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        System.out.println("ready: show | tap ID|\"text\" | type ID text | item LISTID N | back | shot FILE.png | wait | quit");
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("quit")) break;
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
            follow();
        }
    }

    private void command(String line) throws Exception {
        String[] parts = line.split(" ", 3);
        switch (parts[0]) {
            case "show":
                break;
            case "tap":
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
                    View child = av.getChildAt(n - av.getFirstVisiblePosition());
                    av.performItemClick(child, n, av.getItemIdAtPosition(n));
                } else if (list instanceof RecyclerView) {
                    ((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView.performClick();
                } else {
                    throw new IllegalArgumentException(parts[1] + " is no list");
                }
                break;
            case "back":
                if (current() == null) break;
                current().onBackPressed();
                break;
            case "shot":
                shot(parts[1]);
                break;
            case "wait":
                Host.waitForAnswers();
                break;
            default:
                System.out.println("unknown command: " + parts[0]);
                return;
        }
        ShadowLooper.idleMainLooper();
        if (!parts[0].equals("shot")) {
            follow();
            show();
        }
    }

    private void tap(View v) {
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                System.out.println("tapped item " + position);
                return;
            }
            if (c.isClickable()) {
                c.performClick();
                System.out.println("tapped");
                return;
            }
        }
        System.out.println(v.performClick() ? "tapped" : "tapped (no click listener)");
    }

    private Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void start(Intent intent, int requestCode) throws ClassNotFoundException {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null) {
            System.out.println("(started outside the app: " + intent + ")");
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        if (reuse(cls, intent)) return;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.push(controller);
        requestCodes.push(requestCode);
        System.out.println("-> " + cls.getSimpleName());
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
            for (ActivityController<? extends Activity> c : stack) there |= c.get().getClass() == cls;
            if (!there) return false;
            while (current().getClass() != cls) {
                ActivityController<? extends Activity> done = stack.pop();
                requestCodes.pop();
                done.pause().stop().destroy();
            }
        }
        if (current() == null || current().getClass() != cls) return false;
        stack.peek().newIntent(intent);
        return true;
    }

    /** starts what the app started, and pops what it finished (handing results back) */
    private void follow() throws ClassNotFoundException {
        for (int guard = 0; guard < 20; guard++) {
            ShadowLooper.idleMainLooper();
            Activity top = current();
            if (top == null) return;
            ShadowActivity shadow = shadowOf(top);
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            ShadowActivity.IntentForResult next;
            while ((next = shadow.getNextStartedActivityForResult()) != null) started.add(0, next);
            while (shadow.getNextStartedActivity() != null) { }
            if (!started.isEmpty()) {
                for (ShadowActivity.IntentForResult r : started) start(r.intent, r.requestCode);
                continue;
            }
            if (top.isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                int requestCode = requestCodes.pop();
                int resultCode = shadowOf(done.get()).getResultCode();
                Intent data = shadowOf(done.get()).getResultIntent();
                done.pause().stop().destroy();
                System.out.println("<- " + done.get().getClass().getSimpleName() + " finished");
                Activity below = current();
                if (below != null) {
                    if (requestCode >= 0) shadowOf(below).receiveResult(done.getIntent(), resultCode, data);
                    ActivityController<? extends Activity> c = stack.peek();
                    c.restart().resume();
                }
                continue;
            }
            return;
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) roots.add(dialog.getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    private View find(String what) {
        boolean byText = what.startsWith("\"");
        String text = byText ? what.replace("\"", "") : null;
        Context app = RuntimeEnvironment.getApplication();
        int id = byText ? 0 : app.getResources().getIdentifier(what, "id", app.getPackageName());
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
        if (id == 0 || !v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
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
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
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

    private void show() {
        Activity top = current();
        System.out.println("== " + (top == null ? "(no activity)" : top.getClass().getName() + "  title: " + top.getTitle()));
        for (View root : roots()) dump(root, "  ");
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("last toast: " + toast);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) System.out.println("last dialog: " + dialog.getClass().getSimpleName() + (dialog.isShowing() ? " (showing)" : ""));
    }

    private void dump(View v, String indent) {
        if (!v.isShown()) return;
        String id = "";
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
        boolean print = !id.isEmpty() || line.length() > 0;
        if (print) System.out.println(indent + v.getClass().getSimpleName() + id + line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), print ? indent + "  " : indent);
        }
    }

    private void shot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
