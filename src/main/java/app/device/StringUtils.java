/*
 * Gathers assorted Android helpers despite the class name: Glide image loading, drawable-to-bitmap
 * conversion, resource and system lookups, a connectivity check, a blank-string test, intents for
 * links, store pages and sharing, and touch feedback. The touch helpers are layered.
 * setTouchCallback turns raw MotionEvents into down, move, up and cancel calls on a
 * GestureHandler. setFadeOnTouch and setScaleOnTouch supply handlers that dim or shrink the view
 * while pressed and pass only a finished press to a ViewTouchHandler.
 */
package app.device;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import ui.touch.GestureHandler;
import ui.touch.ViewTouchHandler;

public abstract class StringUtils {
    /**
     * The three public loaders differ only in the declared type of what they load. Each sends it
     * to loadImageWithOptions with mylibsutil_bg_null as both the placeholder and the error
     * drawable.
     */
    public static void loadImageResource(Context context, ImageView imageView, int drawableResId) {
        loadImageWithOptions(context, imageView, drawableResId, DrawableRes.mylibsutil_bg_null, DrawableRes.mylibsutil_bg_null);
    }

    public static void loadImage(Context context, ImageView imageView, Object obj) {
        loadImageWithOptions(context, imageView, obj, DrawableRes.mylibsutil_bg_null, DrawableRes.mylibsutil_bg_null);
    }

    public static void loadImageWithOptions(Context context, ImageView imageView, Object obj, int placeholderResId, int errorDrawableResId) {
        // Glide shows placeholderResId while loading and errorDrawableResId when the load fails.
        // The error id also serves as the fallback when obj is null. DiskCacheStrategy.ALL caches
        // both the source and the cropped result.
        RequestOptions cropTransform = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .fallback(errorDrawableResId)
                .placeholder(placeholderResId)
                .error(errorDrawableResId);

        // GenericTransitionOptions.with takes an animation resource id, here AnimRes.anim_fade_in,
        // and plays it on the ImageView when the image arrives.
        Glide.with(context)
                .load(obj)
                .apply(cropTransform)
                .transition(GenericTransitionOptions.with(AnimRes.anim_fade_in))
                .into(imageView);
    }

    public static void loadImageFromString(Context context, ImageView imageView, String str) {
        loadImageWithOptions(context, imageView, str, DrawableRes.mylibsutil_bg_null, DrawableRes.mylibsutil_bg_null);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as the same object, so drawing on the result
        // also changes the drawable.
        if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report zero or below (a ColorDrawable reports -1), so
        // they get a 1x1 bitmap and are drawn as a single pixel.
        Bitmap bitmap = (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) ? Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints into the drawable's bounds, so the bounds are first set to the whole bitmap;
        // the drawable keeps these changed bounds after the call.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static int getColor(Context context, int colorResId) {
        return context.getResources().getColor(colorResId, context.getTheme());
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static Drawable getDrawable(Context context, int drawableResId) {
        return context.getResources().getDrawable(drawableResId, null);
    }

    public static int randomInt(int min, int max) {
        // Both ends are inclusive. With min 1 and max 6, Math.random() * 6 lies in [0, 6), the
        // cast gives 0 to 5, and adding 1 gives 1 to 6.
        return ((int) (Math.random() * ((max - min) + 1))) + min;
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            boolean hasWifi = false;
            boolean hasMobile = false;

            // Only connected WIFI and MOBILE entries count, matched by type name ignoring case.
            // Any exception, such as a SecurityException when the network-state permission is
            // missing, yields false.
            for (NetworkInfo info : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
                if (info.getTypeName().equalsIgnoreCase("WIFI") && info.isConnected()) {
                    hasWifi = true;
                }
                if (info.getTypeName().equalsIgnoreCase("MOBILE") && info.isConnected()) {
                    hasMobile = true;
                }
            }

            return hasWifi || hasMobile;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Null, empty and all-whitespace strings count as blank. "  a " does not, because the loop
     * returns false at the first non-whitespace character.
     */
    public static boolean isBlank(String str) {
        if (str != null && str.length() != 0) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(str.codePointAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void openUrl(Context context, String url) {
        String finalUrl = (url.startsWith("http://") || url.startsWith("https://"))
                ? url
                : "http://" + url;

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openDeveloperPage(Context context, String developerId) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + developerId)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppInMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // The market: link is tried first. If no app handles it, the ActivityNotFoundException
            // leads to the https store page through openUrl, which keeps the https prefix.
            intent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public static void setTouchCallback(final View view, final GestureHandler callback) {
        view.setOnTouchListener(new View.OnTouchListener() {
            // Set on each down to the view's edges in its parent's coordinates, and kept for the
            // rest of the gesture.
            private Rect bounds;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With no callback the event is not consumed, so it falls through to the view's
                // own onTouchEvent.
                if (callback == null) {
                    return false;
                }
                
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    callback.onTouchDown(v, event);
                } else {
                    // Moving outside the bounds recorded on touch down cancels the gesture
                    if (bounds != null && !bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // getX and getY are relative to the view, so adding getLeft and getTop
                        // moves them into the parent coordinates of bounds. For a view from (100,
                        // 50) to (300, 130), a touch at x 210 tests 310, which is outside, so the
                        // gesture is cancelled and the event goes on to the view. Later events
                        // outside repeat this cancel, but if the finger returns inside, moves and
                        // an up are handled again.
                        callback.onTouchCancel(v, event);
                        return false;
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        callback.onTouchUp(v, event);
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        callback.onTouchCancel(v, event);
                    } else {
                        // Every action other than down, up and cancel arrives here.
                        callback.onTouchMove(v, event);
                    }
                }
                // Returning true consumes the event, so neither the view's own onTouchEvent nor
                // any click listener it drives runs for it.
                return true;
            }
        });
    }

    public static void setFadeOnTouch(View view, final ViewTouchHandler handler) {
        setTouchCallback(view, new GestureHandler() {
            // pressed marks a down not yet followed by a move; released marks an up or a cancel
            // since then.
            boolean pressed = false;
            boolean released = false;

            private void setAlpha(float alpha) {
                view.setAlpha(alpha);
            }

            @Override
            public void onTouchDown(View v, MotionEvent event) {
                pressed = true;
                setAlpha(0.7f);
            }

            @Override
            public void onTouchMove(View v, MotionEvent event) {
                // The first move after a down restores full alpha and clears both flags, so the
                // view stays dimmed only until a move arrives. The handler still runs on an up
                // inside the bounds.
                if (!released && pressed) {
                    setAlpha(1.0f);
                }
                pressed = false;
                released = false;
            }

            @Override
            public void onTouchUp(View v, MotionEvent event) {
                released = true;
                setAlpha(1.0f);
                if (handler != null) {
                    // Only an up inside the recorded bounds reaches this point, so a press
                    // released outside the view never triggers the handler.
                    handler.handleTouch(v, event);
                }
            }

            @Override
            public void onTouchCancel(View v, MotionEvent event) {
                released = true;
                setAlpha(1.0f);
            }
        });
    }

    public static void setScaleOnTouch(View view, final ViewTouchHandler handler) {
        setTouchCallback(view, new GestureHandler() {
            private void setScale(float scale) {
                view.setScaleX(scale);
                view.setScaleY(scale);
            }

            @Override
            public void onTouchDown(View v, MotionEvent event) {
                setScale(0.9f);
            }

            // Moves keep the shrunken scale; only an up or a cancel restores it.
            @Override
            public void onTouchMove(View v, MotionEvent event) {
            }

            @Override
            public void onTouchUp(View v, MotionEvent event) {
                setScale(1.0f);
                if (handler != null) {
                    handler.handleTouch(v, event);
                }
            }

            @Override
            public void onTouchCancel(View v, MotionEvent event) {
                setScale(1.0f);
            }
        });
    }

    public static void shareText(Activity activity, String subject, String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, activity.getString(StringRes.text_share_via)));
    }

    public static void showSoftInput(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
