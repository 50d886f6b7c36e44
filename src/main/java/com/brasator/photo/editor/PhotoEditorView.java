/*
 * Draws the entities and turns touches into moves, scaling and press reports. onTouchEvent feeds
 * every event to the scale detector and then to the gesture detector. Their callbacks share the
 * entity picked on touch down, which later drags and pinches act on. Both are reset on up or
 * cancel. The list order is both the drawing order and the hit-test order, so the last entity is
 * the front one.
 */
package com.brasator.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;

import com.brasator.photo.editor.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer laid over the photo that holds and draws the entities. A touched entity comes to the front; it is moved
 * by dragging and scaled by pinching. Taps, double taps and long presses report the entity under the finger (or
 * null) to the PhotoEditor's listener.
 */
@SuppressLint("ViewConstructor")
class PhotoEditorView extends View {
    /**
     * Drawn from first to last, so the end of the list is on top.
     */
    private final List<BaseEntity> entities = new ArrayList<>();
    private final PhotoEditor.PhotoEditorListener listener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Chosen on touch down and cleared on up or cancel; drags and pinches change only this entity.
     */
    private BaseEntity touched;
    /**
     * Lets setMoving report onMove only when the state changes, not on every move event.
     */
    private boolean moving;

    PhotoEditorView(Context context, PhotoEditor.PhotoEditorListener listener) {
        super(context);
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                touched = findEntity(e.getX(), e.getY());
                if (touched != null) {
                    // Removing and adding again moves the entity to the end of the list, bringing
                    // it to the front for drawing and hit testing.
                    entities.remove(touched);
                    entities.add(touched);
                    invalidate();
                }
                // Must be true on every down, even over empty space, or the detector ignores the
                // rest of the gesture and taps, double taps and long presses are lost.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                if (listener != null) {
                    listener.onPress(findEntity(e.getX(), e.getY()));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                if (listener != null) {
                    listener.onDoublePress(findEntity(e.getX(), e.getY()));
                }
                return true;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                if (listener != null) {
                    listener.onLongPress(findEntity(e.getX(), e.getY()));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (touched == null) {
                    // A drag that began over empty space moves nothing.
                    return false;
                }
                setMoving(true);
                // distanceX and distanceY are the previous position minus the current one, so they
                // are negated to follow the finger.
                touched.moveBy(-distanceX, -distanceY);
                invalidate();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                if (touched == null) {
                    return false;
                }
                setMoving(true);
                // Multiplies the current scale by this step's factor and keeps it between 0.2 and
                // 10; for example 8 x 1.5 = 12 is held at 10.
                touched.setScale(Math.max(0.2f, Math.min(10f, touched.getScale() * detector.getScaleFactor())));
                invalidate();
                return true;
            }
        });
    }

    private void setMoving(boolean isMoving) {
        if (moving != isMoving) {
            moving = isMoving;
            if (listener != null) {
                listener.onMove(isMoving);
            }
        }
    }

    /**
     * The front-most entity under the point, or null.
     */
    BaseEntity findEntity(float x, float y) {
        // Searches from the end so the front-most of overlapping entities wins.
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (entities.get(i).contains(x, y)) {
                return entities.get(i);
            }
        }
        return null;
    }

    /**
     * Adds the entity in the middle of the view, on top of the others.
     */
    void add(BaseEntity entity) {
        // Centres the entity using the view's current size; before layout this is 0, placing it at
        // the top-left corner.
        entity.prepare(getWidth());
        entity.moveTo(getWidth() / 2f, getHeight() / 2f);
        entities.add(entity);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees each event first so pinches are tracked alongside the gesture
        // detector's taps and drags.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setMoving(false);
            touched = null;
        }
        // Always consumes the event, so touches on the layer never reach the views beneath it.
        return true;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        for (BaseEntity entity : entities) {
            // prepare runs on every draw with the current width, so entities adjust when the view
            // is resized.
            entity.prepare(getWidth());
            entity.draw(canvas);
        }
    }
}
