package com.example.content;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

/**
 * Fills an adapter's list from a database node: one item per child that item() turns into one,
 * in the node's order.
 */
abstract class ListListener implements ValueEventListener {

    private final List<Object> items;
    private final RecyclerView.Adapter<?> adapter;

    ListListener(List<Object> items, RecyclerView.Adapter<?> adapter) {
        this.items = items;
        this.adapter = adapter;
    }

    /** Shows adapter in the activity's list with that id, and returns it. */
    static RecyclerView.Adapter<?> show(Activity activity, int listId, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = activity.findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return adapter;
    }

    /** The list item for child, or null to leave it out. */
    abstract Object item(DataSnapshot child);

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        items.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            Object item = item(child);
            if (item != null) {
                items.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.w("ListListener", error.getMessage());
    }
}
