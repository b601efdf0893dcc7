/*
 * Connects six notebook-checking layouts to their binding classes. getDataBinder turns an R.layout
 * id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected "layout/<name>_0" string, and builds the matching BindingImpl. getLayoutId goes the
 * other way, from tag to R.layout id, through InnerLayoutIdLookup. convertBrIdToString names BR
 * ids through InnerBrLookup, and collectDependencies returns one further mapper from the
 * base-adapters library.
 */
package com.renrira.ssms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.databinding.ActivityNotebookCheckAddScheduleBindingImpl;
import com.renrira.ssms.databinding.ActivityNotebookCheckingDetailBindingImpl;
import com.renrira.ssms.databinding.ActivityNotebookCheckingListBindingImpl;
import com.renrira.ssms.databinding.ActivityNotebookCheckingListItemBindingImpl;
import com.renrira.ssms.databinding.ActivityNotebookCheckingRecordBindingImpl;
import com.renrira.ssms.databinding.ActivityNotebookCheckingRemarksListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids (2 to 7) are above 0 because 0 is what a missed lookup returns, and
   * getDataBinder treats 0 as "not this mapper's layout".
   */
  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKADDSCHEDULE = 2;

  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKINGDETAIL = 3;

  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKINGLIST = 4;

  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKINGLISTITEM = 5;

  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKINGRECORD = 6;

  private static final int LAYOUT_ACTIVITYNOTEBOOKCHECKINGREMARKSLISTITEM = 7;

  /**
   * Maps R.layout ids to the local ids 2 to 7. The switch in getDataBinder needs one case per
   * entry here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Both tables must list the same six layouts. A layout put here but left out of
    // InnerLayoutIdLookup would still bind, but getLayoutId would return 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_check_add_schedule, LAYOUT_ACTIVITYNOTEBOOKCHECKADDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_checking_detail, LAYOUT_ACTIVITYNOTEBOOKCHECKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_checking_list, LAYOUT_ACTIVITYNOTEBOOKCHECKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_checking_list_item, LAYOUT_ACTIVITYNOTEBOOKCHECKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_checking_record, LAYOUT_ACTIVITYNOTEBOOKCHECKINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_checking_remarks_list_item, LAYOUT_ACTIVITYNOTEBOOKCHECKINGREMARKSLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so a layout id that is not in the table
    // skips the whole block and reaches the final null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be one of the six, so an untagged root on one
      // of these layouts is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag. For example,
      // R.layout.activity_notebook_checking_list gives local id 4, and a root tagged
      // "layout/activity_notebook_checking_list_0" yields ActivityNotebookCheckingListBindingImpl;
      // any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKADDSCHEDULE: {
          if ("layout/activity_notebook_check_add_schedule_0".equals(tag)) {
            return new ActivityNotebookCheckAddScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_check_add_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKINGDETAIL: {
          if ("layout/activity_notebook_checking_detail_0".equals(tag)) {
            return new ActivityNotebookCheckingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_checking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKINGLIST: {
          if ("layout/activity_notebook_checking_list_0".equals(tag)) {
            return new ActivityNotebookCheckingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_checking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKINGLISTITEM: {
          if ("layout/activity_notebook_checking_list_item_0".equals(tag)) {
            return new ActivityNotebookCheckingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_checking_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKINGRECORD: {
          if ("layout/activity_notebook_checking_record_0".equals(tag)) {
            return new ActivityNotebookCheckingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_checking_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOKCHECKINGREMARKSLISTITEM: {
          if ("layout/activity_notebook_checking_remarks_list_item_0".equals(tag)) {
            return new ActivityNotebookCheckingRemarksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notebook_checking_remarks_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of this mapper's six.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant: a null or empty array returns null before any lookup is
    // made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first root carries a tag. No case builds a
    // binding here, so the method returns null even when the tag is present.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored R.layout id. For example, "layout/activity_notebook_checking_detail_0"
    // returns R.layout.activity_notebook_checking_detail, and any string not in the map returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so any id outside 0 to 12 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes this nested class, and so fills its table, on the first access to sKeys,
   * which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the BR constants, so each key and name here must match a field in BR. A capacity of
     * 13 covers ids 0 to 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "checked");
      sKeys.put(3, "countData");
      sKeys.put(4, "data");
      sKeys.put(5, "detailData");
      sKeys.put(6, "loading");
      sKeys.put(7, "recordData");
      sKeys.put(8, "remark");
      sKeys.put(9, "remarks");
      sKeys.put(10, "scheduleData");
      sKeys.put(11, "statisticsData");
      sKeys.put(12, "submitted");
    }
  }

  /**
   * Like InnerBrLookup, this table is filled on first access, here the first getLayoutId call with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the 6 layout tags, one per entry in INTERNAL_LAYOUT_ID_LOOKUP. Each tag maps back to
     * its R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_notebook_check_add_schedule_0", com.renrira.ssms.R.layout.activity_notebook_check_add_schedule);
      sKeys.put("layout/activity_notebook_checking_detail_0", com.renrira.ssms.R.layout.activity_notebook_checking_detail);
      sKeys.put("layout/activity_notebook_checking_list_0", com.renrira.ssms.R.layout.activity_notebook_checking_list);
      sKeys.put("layout/activity_notebook_checking_list_item_0", com.renrira.ssms.R.layout.activity_notebook_checking_list_item);
      sKeys.put("layout/activity_notebook_checking_record_0", com.renrira.ssms.R.layout.activity_notebook_checking_record);
      sKeys.put("layout/activity_notebook_checking_remarks_list_item_0", com.renrira.ssms.R.layout.activity_notebook_checking_remarks_list_item);
    }
  }
}
