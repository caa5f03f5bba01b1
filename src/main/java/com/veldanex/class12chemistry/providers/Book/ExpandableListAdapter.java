/*
 * Supplies the activity's ExpandableListView from an ordered list of header titles and a map from
 * each title to its Chapter list. A group position indexes the title list, the title found there
 * keys the map, and a child position indexes the resulting list. The constructor keeps the
 * caller's list and map themselves, so both must be filled before the list asks for views.
 */
package com.veldanex.class12chemistry.providers.Book;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.veldanex.class12chemistry.R;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.util.HashMap;
import java.util.List;

@Obfuscate
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<String> _listDataHeader; // header titles
    // child chapters keyed by header title
    private HashMap<String, List<Chapter>> _listDataChild;

    public ExpandableListAdapter(Context context, List<String> listDataHeader,
            HashMap<String, List<Chapter>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // If the header has no map entry, get returns null and the chained get throws
        // NullPointerException; group 2, child 0 resolves to the third header's first Chapter.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positions serve as ids, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, final boolean isLastChild,
            View convertView, ViewGroup parent) {

        // Only the display name is shown; the file path stays in the Chapter for the click
        // handler.
        final String childText = ((Chapter) getChild(groupPosition, childPosition)).getFileDisplayName();

        // A recycled row is reused as is; inflation happens only when the list has none to offer.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Deobfuscator.getString(84));
            convertView = infalInflater.inflate(R.layout.list_item, null);
        }

        TextView txtListChild = convertView
                .findViewById(R.id.lblListItem);

        txtListChild.setText(childText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Same lookup as getChild; with the activity's data every group reports 1.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // One group per header title, sixteen with the activity's data.
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Deobfuscator.getString(85));
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        TextView lblListHeader = convertView
                .findViewById(R.id.lblListHeader);
        // Set on every bind because a recycled row arrives in whatever state it last had.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not claimed to stay fixed across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child taps reach the activity's ChildClickListener.
        return true;
    }
}
