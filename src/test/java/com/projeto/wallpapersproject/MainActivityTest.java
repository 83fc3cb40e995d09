/*
 * Runs MainActivity under Robolectric with a Picasso that serves every i.ibb.co image offline.
 * Each served picture's width encodes its index in link, so a test can tell which link ended up in
 * which view. The tests check the grid's size and first cells, a tap that opens ThemeActivity, and
 * the toolbar menu's intents.
 */
package com.projeto.wallpapersproject;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.view.*;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.*;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.*;
import java.time.Duration;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    RecyclerView grade;

    /**
     * The singleton must be replaced before the activity starts, so the activity's Picasso calls
     * reach this builder.
     */
    @Before
    public void abre() {
        // Each picture, offline, is as wide as its index in link plus one.
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", new Picasso.Builder(RuntimeEnvironment.getApplication()).addRequestHandler(new RequestHandler() {
            public boolean canHandleRequest(Request r) {
                return "i.ibb.co".equals(r.uri.getHost());
            }

            public Result load(Request r, int policy) {
                // For example, link[4] gives a 5-pixel-wide bitmap. A URL not in link gives index
                // -1, so width 0, and createBitmap throws.
                int i = Arrays.asList(MainActivity.link).indexOf(r.uri.toString());
                return new Result(Bitmap.createBitmap(i + 1, 1, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.MEMORY);
            }
        }).build());
        activity = Robolectric.setupActivity(MainActivity.class);
        grade = activity.findViewById(R.id.recyclerView);
    }

    /**
     * Picasso delivers off the main thread. The loop waits real time and advances the paused main
     * looper until a drawable appears, up to 300 rounds. If none arrives, it throws
     * NullPointerException.
     */
    static int largura(ImageView imagem) throws Exception {
        for (int i = 0; i < 300 && imagem.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return ((BitmapDrawable) imagem.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void grade() throws Exception {
        assertEquals(27, grade.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grade.getLayoutManager()).getSpanCount());
        // The i-th laid-out child must show link[i], so its width is i + 1.
        for (int i = 0; i < 9; i++) assertEquals(i + 1, largura((ImageView) grade.getChildAt(i)));
    }

    @Test
    public void toque() throws Exception {
        InterstitialAd anuncio = ReflectionHelpers.getField(activity, "mInterstitialAd");
        View v = grade.getChildAt(4);
        // With three columns, child 4 is the middle cell of the second row. Nine pixels in keeps
        // the touch inside it.
        float x = v.getX() + 9, y = v.getY() + 9;
        long t = SystemClock.uptimeMillis();
        // A down followed 50 ms later by an up at the same point is a single tap, so the click
        // fires on the up event.
        grade.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grade.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Right after the tap the ad is not loaded; once ThemeActivity's setup and largura idle
        // the main looper, it must be loaded again.
        assertFalse(anuncio.isLoaded());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("PATH_PICTURE"));
        assertEquals(5, largura(Robolectric.buildActivity(ThemeActivity.class, intent).setup().get().findViewById(R.id.imagem)));
        assertTrue(anuncio.isLoaded());
    }

    @Test
    public void menu() {
        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        // The first four entries are menu ids. The entry four places later is the string that each
        // intent's data must equal.
        int[] itens = {R.id.aplicativo1, R.id.aplicativo2, R.id.aplicativo3, R.id.avalie, R.string.app1, R.string.app2, R.string.app3, R.string.avalie};
        for (int i = 0; i < 4; i++) {
            menu.performIdentifierAction(itens[i], 0);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(activity.getString(itens[i + 4]), intent.getDataString());
        }
        menu.performIdentifierAction(R.id.info, 0);
        assertEquals(InfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
