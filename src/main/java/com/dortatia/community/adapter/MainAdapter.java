/*
 * Binds a list of Person records to RecyclerView rows that show each name in one TextView, and
 * reports taps and long presses through an optional listener. The caller must set items and
 * inflater before the RecyclerView asks for rows, since neither is created here. A long press also
 * deletes that row from items and animates its removal.
 */
package com.dortatia.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.Person;
import com.dortatia.community.R;
import app.common.LayoutRes;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ItemViewHolder> {
    public ArrayList<Person> items;

    public LayoutInflater inflater;

    /**
     * item的点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * item的点击事件的实例
     */
    public OnItemClickListener listener;

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public TextView numberText ;
        public ItemViewHolder(View view){
            super(view);
            numberText = view.findViewById(R.id.id_num);
        }
    }

    @Override
    public MainAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent ,int viewType){
        return new MainAdapter.ItemViewHolder(inflater.inflate(LayoutRes.item_home,parent,false));
    }

    public void onBindViewHolder(final  MainAdapter.ItemViewHolder holder, final int position){
        holder.numberText.setText(items.get(position).getName());
        // Click handlers are attached only when a listener is already set at bind time. Rows bound
        // earlier stay without handlers until they are bound again.
        if(listener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bound
                    // position, because that value goes stale once earlier rows are removed
                    // without rebinding.
                    int pos = holder.getLayoutPosition() ;
                    listener.onItemClick(holder.itemView,pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
               @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition() ;
                   listener.onItemLongClick(holder.itemView,pos);
                   //在长按时移除
                   removeItem(pos);
                    return true;
                }
            });
        }
    }

    public int getItemCount (){
        return items.size() ;
    }

    /**
     * notifyItemRemoved animates just this row instead of refreshing the whole list. The position
     * must be a valid index into items, or ArrayList.remove throws.
     */
    public void removeItem(int position){
        items.remove(position);
       // 删除动画
        notifyItemRemoved(position);
    }
}
