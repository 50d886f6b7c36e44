/*
 * Lays texts and images over a photo and saves the result. The builder's activity and parent
 * ViewGroup give a PhotoEditorView that is added on top of the parent's children. Entities are
 * added through this class and drawn and moved by that view. The view's touch events come back
 * through a wrapping listener, which records the last pressed text before passing the event on.
 * Saving hands the whole parent to PhotoEditorSaveAsFile with a new file name.
 */
package com.brasator.photo.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;

import com.brasator.photo.editor.entity.BaseEntity;
import com.brasator.photo.editor.entity.ImageEntity;
import com.brasator.photo.editor.entity.TextEntity;
import com.brasator.photo.editor.font.Font;
import com.brasator.photo.editor.save.PhotoEditorSaveAsFile;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Puts texts and images over a photo. Built on a ViewGroup that shows the photo: a layer for the entities is added to
 * it, and saving writes the whole ViewGroup (photo and entities) to a JPEG file in the public Pictures folder.
 * The text entity last pressed is the one addEditText changes.
 */
public class PhotoEditor {
    private final ViewGroup parentView;
    private final PhotoEditorView editorView;
    /**
     * Set by addText and by presses; addEditText changes this entity, or adds a new text when it
     * is null.
     */
    private TextEntity selectedText;

    private PhotoEditor(Builder builder) {
        this.parentView = builder.parentView;
        PhotoEditorListener listener = builder.listener;
        // Wraps the caller's listener so the selection is updated before the caller hears about
        // the press.
        this.editorView = new PhotoEditorView(builder.activity, new PhotoEditorListener() {
            @Override
            public void onPress(BaseEntity entity) {
                // Pressing an image or an empty spot clears the selection, so the next addEditText
                // adds a new text instead of changing an old one.
                selectedText = entity instanceof TextEntity ? (TextEntity) entity : null;
                // The builder's listener is optional; each forward checks for null.
                if (listener != null) {
                    listener.onPress(entity);
                }
            }

            @Override
            public void onDoublePress(BaseEntity entity) {
                if (listener != null) {
                    listener.onDoublePress(entity);
                }
            }

            @Override
            public void onLongPress(BaseEntity entity) {
                if (listener != null) {
                    listener.onLongPress(entity);
                }
            }

            @Override
            public void onMove(boolean isMoving) {
                if (listener != null) {
                    listener.onMove(isMoving);
                }
            }
        });
        // Filling the parent puts the layer over the whole photo, and it is added last so it draws
        // and receives touches above the parent's other children.
        parentView.addView(editorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addText(String text, Font font) {
        TextEntity entity = new TextEntity(text, font);
        editorView.add(entity);
        // A new text becomes the selection at once, so an addEditText straight after changes it.
        selectedText = entity;
    }

    /**
     * Changes the text and font of the last pressed text entity; without one, adds the text.
     */
    public void addEditText(String text, Font font) {
        if (selectedText == null) {
            addText(text, font);
            return;
        }
        selectedText.update(text, font);
        // update changes what the entity draws, so the layer must redraw to show it.
        editorView.invalidate();
    }

    /**
     * Adds the image in the middle, scaled to at most a third of the editor's width. A null bitmap adds nothing.
     */
    public void addImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        ImageEntity entity = new ImageEntity(bitmap);
        // Before layout the width is 0, so no scaling is applied; for a 900px-wide editor the
        // limit is 300, and a 1200px bitmap gets scale 0.25.
        float maxWidth = editorView.getWidth() / 3f;
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            entity.setScale(maxWidth / bitmap.getWidth());
        }
        editorView.add(entity);
    }

    public Font getTextFont(BaseEntity entity) {
        return entity instanceof TextEntity ? ((TextEntity) entity).getFont() : null;
    }

    public String getTextValue(BaseEntity entity) {
        return entity instanceof TextEntity ? ((TextEntity) entity).getText() : null;
    }

    public void saveAsFileAsync(PhotoEditorSaveAsFile.OnSaveListener listener) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Seconds and milliseconds in the name keep two saves in quick succession apart.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        // The parent is saved, not the layer, so the file holds the photo and the entities
        // together.
        new PhotoEditorSaveAsFile(parentView, new File(folder, name)).save(listener);
    }

    public interface PhotoEditorListener {
        void onPress(BaseEntity entity);

        void onDoublePress(BaseEntity entity);

        void onLongPress(BaseEntity entity);

        void onMove(boolean isMoving);
    }

    public static class Builder {
        private final Activity activity;
        private final ViewGroup parentView;
        private PhotoEditorListener listener;

        public Builder(Activity activity, ViewGroup parentView) {
            this.activity = activity;
            this.parentView = parentView;
        }

        public Builder setListener(PhotoEditorListener listener) {
            this.listener = listener;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
