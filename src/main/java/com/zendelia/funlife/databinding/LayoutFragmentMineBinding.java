/*
 * Binds the views of the layout_fragment_mine layout, whose root is a StatusView, into final
 * fields so callers reach each child without repeated lookups. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, then hands the root to bind. bind
 * looks up every required child in a fixed order and passes the full set to the private
 * constructor. Two children, goTop and top, are wrapped in nested bindings of their own. The first
 * missing child stops bind with a NullPointerException naming that ID, so a partly filled instance
 * is never returned.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class LayoutFragmentMineBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; multiView holds the same StatusView object.
   */
  @NonNull
  private final StatusView rootView;

  /**
   * Nested binding over the view with ID goTop, built by LayoutFloatToTopBinding.bind; reach that
   * view's children through this object rather than through a raw view.
   */
  @NonNull
  public final LayoutFloatToTopBinding goTop;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout layoutMineCenter;

  @NonNull
  public final LinearLayout layoutMinePrivilege;

  @NonNull
  public final LinearLayout layoutMineWelfare;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ShapeLinearLayout llMineOrder;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child under this
   * name.
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final ShapeLinearLayout reboundLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineCenter;

  @NonNull
  public final RecyclerView rvMinePrivilege;

  @NonNull
  public final RecyclerView rvMineTop;

  @NonNull
  public final RecyclerView rvMineWelfare;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Holds the ViewStub found at bind time; inflating a ViewStub replaces it in the hierarchy, so
   * this field keeps pointing at the stub and not at the view it inflates.
   */
  @NonNull
  public final ViewStub stubZero;

  /**
   * Nested binding over the view with ID top, built by LayoutMineTopBinding.bind.
   */
  @NonNull
  public final LayoutMineTopBinding top;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling;
   * the constructor only stores them.
   */
  private LayoutFragmentMineBinding(@NonNull StatusView rootView,
      @NonNull LayoutFloatToTopBinding goTop, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
      @NonNull LinearLayout layoutMineCenter, @NonNull LinearLayout layoutMinePrivilege,
      @NonNull LinearLayout layoutMineWelfare, @NonNull LinearLayout layoutRecommend,
      @NonNull LinearLayout llBanner, @NonNull ConstraintLayout llContent,
      @NonNull ShapeLinearLayout llMineOrder, @NonNull StatusView multiView,
      @NonNull NestedScrollView nestScrollview, @NonNull ShapeLinearLayout reboundLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMineCenter,
      @NonNull RecyclerView rvMinePrivilege, @NonNull RecyclerView rvMineTop,
      @NonNull RecyclerView rvMineWelfare, @NonNull RecyclerView rvRecommend,
      @NonNull ViewStub stubZero, @NonNull LayoutMineTopBinding top, @NonNull View view) {
    this.rootView = rootView;
    this.goTop = goTop;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.layoutMineCenter = layoutMineCenter;
    this.layoutMinePrivilege = layoutMinePrivilege;
    this.layoutMineWelfare = layoutMineWelfare;
    this.layoutRecommend = layoutRecommend;
    this.llBanner = llBanner;
    this.llContent = llContent;
    this.llMineOrder = llMineOrder;
    this.multiView = multiView;
    this.nestScrollview = nestScrollview;
    this.reboundLayout = reboundLayout;
    this.refreshLayout = refreshLayout;
    this.rvMineCenter = rvMineCenter;
    this.rvMinePrivilege = rvMinePrivilege;
    this.rvMineTop = rvMineTop;
    this.rvMineWelfare = rvMineWelfare;
    this.rvRecommend = rvRecommend;
    this.stubZero = stubZero;
    this.top = top;
    this.view = view;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached; the caller must add it to the hierarchy.
   */
  @NonNull
  public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only uses parent to build layout parameters and does
    // not add the view; the addView below does the attaching. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMineBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the child that was missing, and
    // the code after the block reports it.
    int id;
    // Each failed lookup breaks to the throw after this labeled block, while a full run returns
    // from inside it, so the throw is reached only when a view is missing.
    missingId: {
      id = R.id.goTop;
      // findChildViewById searches the root's descendants; null means the layout has no view with
      // this ID, or the view given to bind is not this layout.
      View goTop = ViewBindings.findChildViewById(rootView, id);
      if (goTop == null) {
        break missingId;
      }
      // Built right after goTop is found; the nested bind then does its own lookups inside that
      // view.
      LayoutFloatToTopBinding binding_goTop = LayoutFloatToTopBinding.bind(goTop);

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.layout_mine_center;
      LinearLayout layoutMineCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineCenter == null) {
        break missingId;
      }

      id = R.id.layout_mine_privilege;
      LinearLayout layoutMinePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinePrivilege == null) {
        break missingId;
      }

      id = R.id.layout_mine_welfare;
      LinearLayout layoutMineWelfare = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineWelfare == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      // This ID comes from the com.zendelia.funlife.ghsc R class and not the app's R. Renaming the
      // resource there, or in the layout, breaks this lookup.
      id = com.zendelia.funlife.ghsc.R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_mine_order;
      ShapeLinearLayout llMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMineOrder == null) {
        break missingId;
      }

      // The root itself serves as multiView; this cast, and the one in the constructor call, throw
      // ClassCastException if the view given to bind is not a StatusView.
      StatusView multiView = (StatusView) rootView;

      id = R.id.nest_scrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.rebound_layout;
      ShapeLinearLayout reboundLayout = ViewBindings.findChildViewById(rootView, id);
      if (reboundLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.ghsc.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mine_center;
      RecyclerView rvMineCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvMineCenter == null) {
        break missingId;
      }

      id = R.id.rv_mine_privilege;
      RecyclerView rvMinePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvMinePrivilege == null) {
        break missingId;
      }

      id = R.id.rv_mine_top;
      RecyclerView rvMineTop = ViewBindings.findChildViewById(rootView, id);
      if (rvMineTop == null) {
        break missingId;
      }

      id = R.id.rv_mine_welfare;
      RecyclerView rvMineWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvMineWelfare == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.stub_zero;
      // An inflated ViewStub is no longer in the tree, so calling bind again after stubZero has
      // been inflated makes this lookup fail and throw.
      ViewStub stubZero = ViewBindings.findChildViewById(rootView, id);
      if (stubZero == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutMineTopBinding binding_top = LayoutMineTopBinding.bind(top);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so every field is non-null as its
      // annotation states.
      return new LayoutFragmentMineBinding((StatusView) rootView, binding_goTop, ivOne, ivTwo,
          layoutMineCenter, layoutMinePrivilege, layoutMineWelfare, layoutRecommend, llBanner,
          llContent, llMineOrder, multiView, nestScrollview, reboundLayout, refreshLayout,
          rvMineCenter, rvMinePrivilege, rvMineTop, rvMineWelfare, rvRecommend, stubZero,
          binding_top, view);
    }
    // Example: if iv_one is found but iv_two is not, id still holds R.id.iv_two here,
    // getResourceName turns it into a name ending in id/iv_two, and the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
