/*
 * Feeds an expandable list from a list of Group objects, each holding Child pictures. Counts and
 * lookups index straight into the groups list and each group's items, so list positions are plain
 * indices. Group rows inflate group_item and show the group name; child rows inflate child_item
 * and show a title and an image. Both row kinds reuse a recycled view when one is passed in.
 */
package com.elrivel.plantprotection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Gallery list: a row with each group's name, expanding into its titled pictures.
 */
public class ExpandListAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Kept by reference, not copied, so later edits to the caller's list change what these methods
     * return.
     */
    private ArrayList<Group> groups;

    public ExpandListAdapter(Context context, ArrayList<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Each group must have its items list set through setItems, or this lookup and
        // getChildrenCount fail on a null list.
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child's index within its group, e.g. the third picture of any group gets
        // id 2.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Child child = (Child) getChild(groupPosition, childPosition);
        if (convertView == null) {
            // A row is inflated only when no recycled view is given; attachToRoot is false because
            // the list view adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.child_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.childName)).setText(child.getName());
        ((ImageView) convertView.findViewById(R.id.childImage)).setImageResource(child.getImage());
        // Name and image are set on every call, so a reused row never keeps the previous child's
        // content.
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // getGroup returns Object, hence the cast back to Group.
        Group group = (Group) getGroup(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.groupName)).setText(group.getName());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
