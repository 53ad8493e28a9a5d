/*
 * Holds the views of one list row. Each view is looked up by id once, and the adapter fills them
 * when it binds an entry to the row.
 */
package cz.zalrazo.filestocomputer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

//pohledy jednoho radku seznamu (layout dir_name)
public class ItemHolder extends RecyclerView.ViewHolder {

    public final TextView pathText;
    public final TextView nameText;
    public final View badgeView;
    public final ImageView iconView;
    public final ImageView typeIconView;
    public final CheckBox checkBox;
    public final View labelView;
    public final View separatorView;
    public final View detailView;
    public final View rowBackground;
    public final ImageView selectIconView;
    public final View selectView;

    public ItemHolder(View itemView) {
        // Looking each view up once lets a recycled row be rebound without new searches. An id
        // missing from the inflated layout leaves its field null.
        super(itemView);
        pathText = itemView.findViewById(R.id.pathText);
        nameText = itemView.findViewById(R.id.nameText);
        badgeView = itemView.findViewById(R.id.badgeView);
        iconView = itemView.findViewById(R.id.iconView);
        typeIconView = itemView.findViewById(R.id.typeIconView);
        checkBox = itemView.findViewById(R.id.checkBox);
        labelView = itemView.findViewById(R.id.labelView);
        separatorView = itemView.findViewById(R.id.separatorView);
        detailView = itemView.findViewById(R.id.detailView);
        rowBackground = itemView.findViewById(R.id.rowBackground);
        selectIconView = itemView.findViewById(R.id.selectIconView);
        selectView = itemView.findViewById(R.id.selectView);
    }
}
