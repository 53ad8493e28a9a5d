/*
 * Shows a list of FileEntry objects as RecyclerView rows and styles each row from the entry's
 * hidden, selected, directory, parent-link and special-folder flags. bindItem fills a holder and
 * puts the same tap handling on most of its views. A parent link passes its parent path to
 * filestocomputer.loadDirectory, and other taps toggle the checkbox. The checkbox listener writes
 * the selection back to the entry, restyles the row and calls filestocomputer.updateCopyInfo.
 * ThumbnailTask loads thumbnails off the main thread and draws one only if the row still shows
 * that entry. Rows fade in the first time a position is bound while not scrolling, and
 * findTargetPosition picks an index to focus.
 */
package cz.zalrazo.filestocomputer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.UnsupportedEncodingException;
import java.util.List;

//adapter pro pole datovych polozek
public class FileListAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to FileEntry on every use; a null element is skipped by
     * bindItem and findTargetPosition. The constructor stores the caller's list reference, so
     * clear() empties the caller's list as well.
     */
    public List items;
    /**
     * Used only to inflate rows; animations, colors and drawables come from
     * filestocomputer.appContext instead.
     */
    public Context context;
    /**
     * Highest position that has already played the fade-in, or -1 when none has, so the first
     * bound row at position 0 qualifies.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Consumed by the next bindItem call, which animates only when this is idle and then resets it
     * to idle.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public FileListAdapter(Context context, List list) {
        this.items = list;
        this.context = context;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout params resolve.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.dir_name, parent, false);
        return new ItemHolder(v);
    }

    //animace pri naplneni dat
    public final void animateItem(View view, int position) {
        // Positions at or below the highest one already animated are skipped, so scrolling back
        // does not replay the fade. Example: binding 0, 1 and 2 leaves lastAnimatedPosition at 2,
        // and a later rebind of 1 shows no animation.
        if (position > lastAnimatedPosition) {
            final Animation animation = AnimationUtils.loadAnimation(filestocomputer.appContext, R.anim.animacion_listview_fade_in);
            // A recycled view may still be running the fade from its previous position, so that
            // animation is stopped before the new one starts.
            view.clearAnimation();
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    //nastavit stav skrollovani
    public void setScrollState(int state) {
        // Setting a non-idle state suppresses the fade for only the next bound row, because
        // bindItem resets the field afterwards.
        this.scrollState = state;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        return items != null ? items.size() : 0;
    }

    //naplneni dat
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemHolder instances.
        bindItem((ItemHolder) holder, position);
    }

    //vycistit adapter
    public void clear() {
        // Reset to -1 so that rows of the next list fade in again from position 0.
        lastAnimatedPosition = -1;
        // Clears the list in place; the adapter does not notify RecyclerView here.
        items.clear();
        scrollState = RecyclerView.SCROLL_STATE_IDLE;
    }

    //napozici focusu
    public int findTargetPosition() {
        // Any exception, such as a null list or an element that is not a FileEntry, is swallowed
        // and the method returns -1.
        try {
            // Four passes pick the index. First, check whether any qualifying DCIM entry exists.
            // Second, return the first DCIM match, or if there is none the first qualifying entry
            // of any kind. Third, check whether anything is selected at all. Fourth, return the
            // first selected entry, or if nothing is selected the first entry with a date and a
            // size. "Qualifying" means selected with lastModified > 0 and size > 0.
            boolean targetPositionFound = false;
            // Stops at the first selected DCIM entry that has a positive lastModified and size;
            // this flag decides which criterion the next loop uses.
            for (int i = 0; i < items.size() && !targetPositionFound; i++) {
                if (items.get(i) != null && ((FileEntry) items.get(i)).isDcim() && ((FileEntry) items.get(i)).isSelected() && ((FileEntry) items.get(i)).getLastModified() > 0 && ((FileEntry) items.get(i)).getSize() > 0) {
                    targetPositionFound = true;
                }
            }
            // Because && binds tighter than ||, the test is either the DCIM criterion when one was
            // found or the plain selected-with-date-and-size criterion otherwise. Example: [A
            // selected size 5, B DCIM selected size 5] with both dates positive returns 1, not 0.
            for (int i = 0; i < items.size(); i++) {
                if (!targetPositionFound && items.get(i) != null && ((FileEntry) items.get(i)).isSelected() && ((FileEntry) items.get(i)).getLastModified() > 0 && ((FileEntry) items.get(i)).getSize() > 0
                        || (targetPositionFound && ((items.get(i) != null && ((FileEntry) items.get(i)).isDcim() && ((FileEntry) items.get(i)).isSelected() && ((FileEntry) items.get(i)).getLastModified() > 0 && ((FileEntry) items.get(i)).getSize() > 0))))
                    return i;
            }
            // Reached only when no selected entry has both a positive date and a positive size, so
            // selection is now checked without those limits.
            boolean selectionOn = false;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) != null && ((FileEntry) items.get(i)).isSelected()) {
                    selectionOn = true;
                }
            }
            // Example: [A selected size 0, B unselected size 5 with a date] fails the second loop,
            // sets selectionOn, and returns 0 for A. With nothing selected the same list returns 1
            // for B, the first entry with a date and a size.
            for (int i = 0; i < items.size(); i++) {
                if (selectionOn && items.get(i) != null && ((FileEntry) items.get(i)).isSelected() || (!selectionOn && items.get(i) != null && ((FileEntry) items.get(i)).getLastModified() > 0 && ((FileEntry) items.get(i)).getSize() > 0))
                    return i;
            }
        } catch (Exception e) {
        }

        // Also returned for an empty list, where every loop runs zero times.
        return -1;
    }

    public void bindItem(ItemHolder holder, int position) {
        // A null entry skips all binding, so the row keeps whatever its recycled views last
        // showed; only the animation step at the end still runs.
        final FileEntry entry = (FileEntry) items.get(position);
        if (entry != null) {
            // Any exception thrown while binding stops the remaining view updates for this row and
            // goes on to the animation step.
            try {

                String nameUTF = null;
                try {
                    // getBytes() encodes with the platform default charset and the bytes are
                    // decoded as UTF-8. If the UTF-8 charset is reported unsupported, the raw name
                    // is used.
                    byte[] byteArray = entry.getName().getBytes();
                    nameUTF = new String(byteArray, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    nameUTF = entry.getName();
                }
                // Each view is optional, so only the views present in the inflated layout get
                // updated.
                if (holder.pathText != null) {
                    String pathUTF = null;
                    try {
                        byte[] byteArray = entry.getPath().getBytes();
                        pathUTF = new String(byteArray, "UTF-8");
                    } catch (UnsupportedEncodingException ex) {
                        pathUTF = entry.getPath();
                    }
                    holder.pathText.setText(pathUTF);
                    // Hidden entries are drawn gray; other entries use the theme text color, which
                    // has to be reset because the holder may be recycled from a hidden entry.
                    if (entry.isHidden())
                        holder.pathText.setTextColor(Color.GRAY);
                    else
                        holder.pathText.setTextColor(ContextCompat.getColor(filestocomputer.appContext, R.color.colorText));
                    // Tap rule shared with most row views: a parent link whose file has a parent
                    // cancels running tasks and then loads that parent's absolute path. Any other
                    // entry toggles the checkbox, and the checkbox listener does the actual
                    // selection update. Exceptions are swallowed, so a failing lookup simply does
                    // nothing.
                    holder.pathText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (entry.isParentLink() && entry.getFile().getParentFile() != null) {
                                    filestocomputer.cancelAllTasks();
                                    filestocomputer.loadDirectory(filestocomputer.appContext, entry.getFile().getParentFile().getAbsolutePath());
                                } else {
                                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                    // The result of loadFileIcon becomes the return value. Android treats true as
                    // the long press being consumed; on false the normal click is still delivered
                    // when the finger lifts.
                    holder.pathText.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return filestocomputer.loadFileIcon(filestocomputer.appContext, entry);
                        }
                    });
                    // Selected entries and parent links are bold, and hidden adds italic. Example:
                    // a hidden selected entry gets BOLD_ITALIC, and a visible unselected one gets
                    // NORMAL.
                    if (entry.isSelected() || entry.isParentLink()) {
                        if (entry.isHidden())
                            holder.pathText.setTypeface(null, Typeface.BOLD_ITALIC);
                        else
                            holder.pathText.setTypeface(null, Typeface.BOLD);
                    } else {
                        if (entry.isHidden())
                            holder.pathText.setTypeface(null, Typeface.ITALIC);
                        else
                            holder.pathText.setTypeface(null, Typeface.NORMAL);
                    }
                }
                // The name view is italic only for hidden entries and never bold; boldness is
                // shown on the path view only.
                if (holder.nameText != null) {
                    holder.nameText.setText(nameUTF);
                    if (entry.isHidden())
                        holder.nameText.setTypeface(null, Typeface.ITALIC);
                    else
                        holder.nameText.setTypeface(null, Typeface.NORMAL);
                    holder.nameText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (entry.isParentLink() && entry.getFile().getParentFile() != null) {
                                    filestocomputer.cancelAllTasks();
                                    filestocomputer.loadDirectory(filestocomputer.appContext, entry.getFile().getParentFile().getAbsolutePath());
                                } else {
                                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                    holder.nameText.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return filestocomputer.loadFileIcon(filestocomputer.appContext, entry);
                        }
                    });
                    // Selected entries with a positive size are blue. Example: an unselected,
                    // visible entry of size 10 while filestocomputer.pathMap holds 3 items gets
                    // rgb(255, 67, 131). The same entry with an empty pathMap gets the theme text
                    // color.
                    if (entry.isSelected()) {
                        if (entry.getSize() > 0) {
                            holder.nameText.setTextColor(ContextCompat.getColor(filestocomputer.appContext, R.color.color_blue));
                        } else if (entry.isHidden()) {
                            if (filestocomputer.pathMap != null && filestocomputer.pathMap.size() > 0 && entry.getSize() > 0 && !entry.isParentLink()) {
                                holder.nameText.setTextColor(Color.rgb(255, 115, 163));
                            } else {
                                holder.nameText.setTextColor(Color.GRAY);
                            }
                        } else {
                            if (filestocomputer.pathMap != null && filestocomputer.pathMap.size() > 0 && entry.getSize() > 0 && !entry.isParentLink()) {
                                holder.nameText.setTextColor(Color.rgb(255, 67, 131));
                            } else {
                                holder.nameText.setTextColor(ContextCompat.getColor(filestocomputer.appContext, R.color.colorText));
                            }
                        }
                    } else {
                        // For unselected rows the pink shades need a non-empty
                        // filestocomputer.pathMap, a positive size and an entry that is not a
                        // parent link. Hidden entries get the lighter shade, and entries that miss
                        // any condition get gray or the theme color.
                        if (entry.isHidden()) {
                            if (filestocomputer.pathMap != null && filestocomputer.pathMap.size() > 0 && entry.getSize() > 0 && !entry.isParentLink()) {
                                holder.nameText.setTextColor(Color.rgb(255, 115, 163));
                            } else {
                                holder.nameText.setTextColor(Color.GRAY);
                            }
                        } else {
                            if (filestocomputer.pathMap != null && filestocomputer.pathMap.size() > 0 && entry.getSize() > 0 && !entry.isParentLink()) {
                                holder.nameText.setTextColor(Color.rgb(255, 67, 131));
                            } else {
                                holder.nameText.setTextColor(ContextCompat.getColor(filestocomputer.appContext, R.color.colorText));
                            }
                        }
                    }
                }
                // The badge is never shown for directories; a file shows it only when getStatus()
                // returns 2.
                if (holder.badgeView != null) {
                    if (entry.isDirectory()) {
                        holder.badgeView.setVisibility(View.GONE);
                    } else {
                        if (entry.getStatus() == 2)
                            holder.badgeView.setVisibility(View.VISIBLE);
                        else
                            holder.badgeView.setVisibility(View.GONE);
                    }
                }

                // A thumbnail task starts only for plain files without a loaded thumbnail, and
                // only while firstLaunch, loadingActive and loadThumbnails are all false. Each
                // bind meeting these conditions starts its own task on the shared thread pool. The
                // tag set below is already in place before the task's onProgressUpdate can run,
                // because AsyncTask delivers that callback on the main thread, which is still
                // running this method.
                if ((!entry.isDirectory()) && (!entry.isParentLink()) && !filestocomputer.firstLaunch && !filestocomputer.loadingActive && !filestocomputer.loadThumbnails && !entry.isThumbnailLoaded())
                    new ThumbnailTask(filestocomputer.appContext, holder.iconView, entry).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                if (holder.iconView != null) {
                    // The tag tells a finishing ThumbnailTask which entry the row shows now.
                    holder.iconView.setTag(entry);
                    try {
                        // A directory uses the full-folder icon only when its size is non-zero and
                        // it is accessible; otherwise it gets the plain folder icon.
                        if (entry.isDirectory()) {
                            if (!(entry.getSize() == 0) && entry.isAccessible())
                                holder.iconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.full_directory, filestocomputer.appContext.getTheme()));
                            else
                                holder.iconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.directory, filestocomputer.appContext.getTheme()));
                        } else {
                            // Without a loaded icon the view is set to transparent, so a recycled
                            // row does not keep the previous entry's picture.
                            if (entry.getIcon() != null)
                                holder.iconView.setImageDrawable(entry.getIcon());
                            else
                                holder.iconView.setImageResource(android.R.color.transparent);
                        }
                    } catch (Exception e) {
                    }

                    // The scale is set directly rather than animated, so a recycled view does not
                    // keep the enlarged size from an earlier selection animation.
                    holder.iconView.setScaleX(entry.isSelected() ? 1.15f : 1f);
                    holder.iconView.setScaleY(entry.isSelected() ? 1.15f : 1f);

                    holder.iconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (entry.isParentLink() && entry.getFile().getParentFile() != null) {
                                    filestocomputer.cancelAllTasks();
                                    filestocomputer.loadDirectory(filestocomputer.appContext, entry.getFile().getParentFile().getAbsolutePath());
                                } else {
                                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                                }
                            } catch (Exception ex) {
                            }
                        }
                    });
                    holder.iconView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return filestocomputer.loadFileIcon(filestocomputer.appContext, entry);
                        }
                    });
                }

                // Only the first matching flag is used, in the order DCIM, documents, downloads,
                // movies, pictures, music. Downloads and music have separate images for the dark
                // theme.
                if (holder.typeIconView != null) {
                    try {
                        if (entry.isDcim()) {
                            holder.typeIconView.setVisibility(View.VISIBLE);
                            holder.typeIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.directory_dcim, filestocomputer.appContext.getTheme()));
                        } else if (entry.isDocuments()) {
                            holder.typeIconView.setVisibility(View.VISIBLE);
                            holder.typeIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.directory_documents, filestocomputer.appContext.getTheme()));
                        } else if (entry.isDownloads()) {
                            holder.typeIconView.setVisibility(View.VISIBLE);
                            if (filestocomputer.darkTheme)
                                holder.typeIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.directory_downloads_dark, filestocomputer.appContext.getTheme()));
                            else
                                holder.typeIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.directory_downloads, filestocomputer.appContext.getTheme()));
                        } else if (entry.isMovies()) {
                            holder.typeIconView.setVisibility(View.VISIBLE);
                            holder.typeIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.directory_movies, filestocomputer.appContext.getTheme()));
                        } else if (entry.isPictures()) {
                            holder.typeIconView.setVisibility(View.VISIBLE);
                            holder.typeIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.directory_pictures, filestocomputer.appContext.getTheme()));
                        } else if (entry.isMusic()) {
                            holder.typeIconView.setVisibility(View.VISIBLE);
                            if (filestocomputer.darkTheme)
                                holder.typeIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.directory_music_dark, filestocomputer.appContext.getTheme()));
                            else
                                holder.typeIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.directory_music, filestocomputer.appContext.getTheme()));
                        } else {
                            // The image is also cleared so that a recycled row shows nothing left
                            // over from a special folder.
                            holder.typeIconView.setVisibility(View.GONE);
                            holder.typeIconView.setImageResource(android.R.color.transparent);
                        }
                    } catch (Exception e) {
                    }

                    holder.typeIconView.setScaleX(entry.isSelected() ? 1.15f : 1f);
                    holder.typeIconView.setScaleY(entry.isSelected() ? 1.15f : 1f);

                    holder.typeIconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (entry.isParentLink() && entry.getFile().getParentFile() != null) {
                                    filestocomputer.cancelAllTasks();
                                    filestocomputer.loadDirectory(filestocomputer.appContext, entry.getFile().getParentFile().getAbsolutePath());
                                } else {
                                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                                }
                            } catch (Exception ex) {
                            }
                        }
                    });
                    holder.typeIconView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return filestocomputer.loadFileIcon(filestocomputer.appContext, entry);
                        }
                    });
                }

                if (holder.checkBox != null) {
                    // This listener is attached before setChecked at the end of this block. The
                    // setChecked call therefore reaches this row's own listener, whose guard turns
                    // it into a no-op. A listener left over from a recycled holder would compare
                    // against its old entry and could change that entry's selection.
                    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The guard makes the listener act only on a real change of state; a
                            // setChecked call that matches the entry does not restyle the row or
                            // call updateCopyInfo.
                            if (isChecked != entry.isSelected()) {
                                // This branch repeats the selected styling from the bind code: a
                                // bold path, blue or pink name color and the selected background,
                                // so the row updates without being rebound.
                                if (holder.checkBox.isChecked()) {
                                    if (entry.isHidden())
                                        holder.pathText.setTypeface(null, Typeface.BOLD_ITALIC);
                                    else
                                        holder.pathText.setTypeface(null, Typeface.BOLD);
                                    if (entry.getSize() > 0) {
                                        holder.nameText.setTextColor(ContextCompat.getColor(filestocomputer.appContext, R.color.color_blue));
                                    } else if (entry.isHidden()) {
                                        if (filestocomputer.pathMap != null && filestocomputer.pathMap.size() > 0 && entry.getSize() > 0 && !entry.isParentLink()) {
                                            holder.nameText.setTextColor(Color.rgb(255, 115, 163));
                                        } else {
                                            holder.nameText.setTextColor(Color.GRAY);
                                        }
                                    } else {
                                        if (filestocomputer.pathMap != null && filestocomputer.pathMap.size() > 0 && entry.getSize() > 0 && !entry.isParentLink()) {
                                            holder.nameText.setTextColor(Color.rgb(255, 67, 131));
                                        } else {
                                            holder.nameText.setTextColor(ContextCompat.getColor(filestocomputer.appContext, R.color.colorText));
                                        }
                                    }
                                    if (holder.rowBackground != null)
                                        holder.rowBackground.setBackgroundColor(ContextCompat.getColor(filestocomputer.appContext, R.color.selected_item));
                                } else {
                                    // The unchecked styling again mirrors the bind code: a plain
                                    // or italic path, a name color from the pathMap and hidden
                                    // rules, and a transparent background.
                                    if (entry.isHidden())
                                        holder.pathText.setTypeface(null, Typeface.ITALIC);
                                    else
                                        holder.pathText.setTypeface(null, Typeface.NORMAL);
                                    if (entry.isHidden()) {
                                        if (filestocomputer.pathMap != null && filestocomputer.pathMap.size() > 0 && entry.getSize() > 0 && !entry.isParentLink()) {
                                            holder.nameText.setTextColor(Color.rgb(255, 115, 163));
                                        } else {
                                            holder.nameText.setTextColor(Color.GRAY);
                                        }
                                    } else {
                                        if (filestocomputer.pathMap != null && filestocomputer.pathMap.size() > 0 && entry.getSize() > 0 && !entry.isParentLink()) {
                                            holder.nameText.setTextColor(Color.rgb(255, 67, 131));
                                        } else {
                                            holder.nameText.setTextColor(ContextCompat.getColor(filestocomputer.appContext, R.color.colorText));
                                        }
                                    }
                                    if (holder.rowBackground != null)
                                        holder.rowBackground.setBackgroundColor(Color.TRANSPARENT);
                                }
                                // The icons grow to 1.15 when checked and return to 1 when
                                // unchecked, over 200 ms with an overshoot, matching the static
                                // scale used at bind time.
                                holder.iconView.animate().scaleX(holder.checkBox.isChecked() ? 1.15f : 1f)
                                        .scaleY(holder.checkBox.isChecked() ? 1.15f : 1f)
                                        .setInterpolator(new OvershootInterpolator())
                                        .setDuration(200)
                                        .start();
                                holder.typeIconView.animate().scaleX(holder.checkBox.isChecked() ? 1.15f : 1f)
                                        .scaleY(holder.checkBox.isChecked() ? 1.15f : 1f)
                                        .setInterpolator(new OvershootInterpolator())
                                        .setDuration(200)
                                        .start();
                                // The entry is updated only after restyling, and before
                                // updateCopyInfo, so that call sees the new selection.
                                entry.setSelected(isChecked);
                                // While thumbnails or a directory load are active, updateCopyInfo
                                // gets (true, false); otherwise it gets (false, true).
                                if (filestocomputer.loadThumbnails || filestocomputer.loadingActive)
                                    filestocomputer.updateCopyInfo(filestocomputer.appContext, true, false);
                                else
                                    filestocomputer.updateCopyInfo(filestocomputer.appContext, false, true);
                            }
                        }
                    });
                    holder.checkBox.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return filestocomputer.loadFileIcon(filestocomputer.appContext, entry);
                        }
                    });
                    // Parent links hide the checkbox and force it unchecked. Unchecking a selected
                    // parent link would pass through the listener above and clear its selection.
                    if (!entry.isParentLink()) {
                        holder.checkBox.setVisibility(View.VISIBLE);
                        holder.checkBox.setChecked(entry.isSelected());
                    } else {
                        holder.checkBox.setVisibility(View.GONE);
                        holder.checkBox.setChecked(false);
                    }
                }
                if (holder.labelView != null) {
                    holder.labelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (entry.isParentLink() && entry.getFile().getParentFile() != null) {
                                    filestocomputer.cancelAllTasks();
                                    filestocomputer.loadDirectory(filestocomputer.appContext, entry.getFile().getParentFile().getAbsolutePath());
                                } else {
                                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                                }
                            } catch (Exception ex) {
                            }
                        }
                    });
                    holder.labelView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return filestocomputer.loadFileIcon(filestocomputer.appContext, entry);
                        }
                    });
                }
                // The separator is shown only for entries that are not accessible.
                if (holder.separatorView != null) {
                    if (entry.isAccessible())
                        holder.separatorView.setVisibility(View.GONE);
                    else
                        holder.separatorView.setVisibility(View.VISIBLE);
                }
                if (holder.detailView != null) {
                    holder.detailView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (entry.isParentLink() && entry.getFile().getParentFile() != null) {
                                    filestocomputer.cancelAllTasks();
                                    filestocomputer.loadDirectory(filestocomputer.appContext, entry.getFile().getParentFile().getAbsolutePath());
                                } else {
                                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                                }
                            } catch (Exception ex) {
                            }
                        }
                    });
                    holder.detailView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return filestocomputer.loadFileIcon(filestocomputer.appContext, entry);
                        }
                    });
                }
                // The background is set from the entry on every bind because the holder may come
                // from a row with the other selection state.
                if (holder.rowBackground != null) {
                    if (entry.isSelected())
                        holder.rowBackground.setBackgroundColor(ContextCompat.getColor(filestocomputer.appContext, R.color.selected_item));
                    else
                        holder.rowBackground.setBackgroundColor(Color.TRANSPARENT);
                    holder.rowBackground.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (entry.isParentLink() && entry.getFile().getParentFile() != null) {
                                    filestocomputer.cancelAllTasks();
                                    filestocomputer.loadDirectory(filestocomputer.appContext, entry.getFile().getParentFile().getAbsolutePath());
                                } else {
                                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                                }
                            } catch (Exception ex) {
                            }
                        }
                    });
                    holder.rowBackground.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return filestocomputer.loadFileIcon(filestocomputer.appContext, entry);
                        }
                    });

                }
                // This control follows a different tap rule from the other views. A directory
                // passes its own path, or a parent link its parent's absolute path, to
                // loadDirectory after cancelling tasks. Only files toggle the checkbox.
                if (holder.selectIconView != null) {
                    holder.selectIconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (entry.isDirectory()) {
                                    if (entry.isParentLink()) {
                                        filestocomputer.cancelAllTasks();
                                        filestocomputer.loadDirectory(filestocomputer.appContext, entry.getFile().getParentFile().getAbsolutePath());
                                    } else {
                                        filestocomputer.cancelAllTasks();
                                        filestocomputer.loadDirectory(filestocomputer.appContext, entry.getFile().getPath());
                                    }
                                } else {
                                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                                }
                            } catch (Exception ex) {
                            }
                        }
                    });
                    holder.selectIconView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return filestocomputer.loadFileIcon(filestocomputer.appContext, entry);
                        }
                    });
                    // A non-empty directory and a parent link get a highlighted image and replay
                    // the directory animation. A directory of size 0 gets the "off" image with no
                    // animation, and files get the file image.
                    if (entry.isDirectory()) {
                        if (entry.isParentLink()) {
                            if (filestocomputer.darkTheme)
                                holder.selectIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.zpet_z_adresare_dark, filestocomputer.appContext.getTheme()));
                            else
                                holder.selectIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.zpet_z_adresare, filestocomputer.appContext.getTheme()));
                            final Animation animacionFadeOut = AnimationUtils.loadAnimation(filestocomputer.appContext, R.anim.animacion_vyber_adresare);
                            holder.selectIconView.startAnimation(animacionFadeOut);
                        } else {
                            if (entry.getSize() == 0)
                                holder.selectIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.vyber_adresare_off, filestocomputer.appContext.getTheme()));
                            else {
                                if (filestocomputer.darkTheme)
                                    holder.selectIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.vyber_adresare_on_dark, filestocomputer.appContext.getTheme()));
                                else
                                    holder.selectIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.vyber_adresare_on, filestocomputer.appContext.getTheme()));
                                final Animation animacionFadeOut = AnimationUtils.loadAnimation(filestocomputer.appContext, R.anim.animacion_vyber_adresare);
                                holder.selectIconView.startAnimation(animacionFadeOut);
                            }
                        }
                    } else {
                        holder.selectIconView.setImageDrawable(filestocomputer.appContext.getResources().getDrawable(R.mipmap.vyber_file, filestocomputer.appContext.getTheme()));
                    }
                }
                // Same tap rule as the select icon above: directories and parent links are loaded,
                // and files toggle selection.
                if (holder.selectView != null) {
                    holder.selectView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (entry.isDirectory()) {
                                    if (entry.isParentLink()) {
                                        filestocomputer.cancelAllTasks();
                                        filestocomputer.loadDirectory(filestocomputer.appContext, entry.getFile().getParentFile().getAbsolutePath());
                                    } else {
                                        filestocomputer.cancelAllTasks();
                                        filestocomputer.loadDirectory(filestocomputer.appContext, entry.getFile().getPath());
                                    }
                                } else {
                                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                                }
                            } catch (Exception ex) {
                            }
                        }
                    });
                    holder.selectView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return filestocomputer.loadFileIcon(filestocomputer.appContext, entry);
                        }
                    });

                }
            } catch (Exception e) {
            }
        }
        // This step runs for null entries and after a failed bind too, so every row takes part in
        // the fade-in rule.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            animateItem(holder.itemView, position);
        }
        // Resetting here limits a non-idle state from setScrollState to a single bind.
        scrollState = RecyclerView.SCROLL_STATE_IDLE;
    }

    //ukol - nacitani nahledu na pozadi
    public static class ThumbnailTask extends AsyncTask<Void, Void, Void> {

        /**
         * The entry whose thumbnail is loaded; the same object is compared with the image view's
         * tag when the thumbnail is drawn.
         */
        public FileEntry entry;
        /**
         * May be null when the row has no icon view, and onProgressUpdate checks for that.
         */
        public ImageView imageView;
        public Context context;

        public ThumbnailTask(Context context, ImageView imageView, FileEntry entry) {
            this.context = context;
            this.imageView = imageView;
            this.entry = entry;
        }

        @Override
        public Void doInBackground(Void... params) {
            // The conditions are checked again on the worker thread, because the thumbnail may
            // have been loaded by another task since this one was queued. loadThumbnail runs here,
            // off the main thread, and progress is published only when it reports success.
            if (entry != null && entry.getSize() > 0 && !entry.isDirectory() && !entry.isThumbnailLoaded() && entry.loadThumbnail()) {
                publishProgress();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Nothing is drawn here; the image is placed from onProgressUpdate instead.
            super.onPostExecute(aVoid);
        }

        @Override
        public void onProgressUpdate(Void... values) {
            // Runs on the main thread, so the view can be changed here directly.
            super.onProgressUpdate(values);
            // The entry is known to be non-null here, because progress is published only after the
            // entry check in doInBackground passes. A row that was rebound to another entry is left.
            if (imageView != null && imageView.getTag() == entry && entry.getIcon() != null) {
                // Any exception from setting the drawable is swallowed and the view keeps its
                // current image.
                try {
                    imageView.setImageDrawable(entry.getIcon());
                } catch (Exception ex) {
                }
            }
        }
    }
}
