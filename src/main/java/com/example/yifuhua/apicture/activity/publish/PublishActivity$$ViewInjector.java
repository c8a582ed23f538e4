/*
 * Binds the views of PublishActivity's layout to the activity's fields, and clears them again.
 * inject looks up each view by its id through the ButterKnife finder and stores it in the matching
 * field of the target, casting it to the declared widget type. reset sets every one of those same
 * 35 fields back to null, so the target stops holding references to the views. The two methods
 * list the fields in the same order; a field added to one also has to be added to the other.
 */
package com.example.yifuhua.apicture.activity.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class PublishActivity$$ViewInjector {
  /**
   * source is the object the finder searches, passed straight to findRequiredView. Each lookup
   * fails when its id is missing from the inflated layout, and the quoted description names the
   * field in that failure. Each cast fails if the layout declares that id with an incompatible
   * widget type, so a change to the layout XML must keep these types in step. The 35 fields are
   * filled one at a time, top to bottom, so a failure partway leaves the earlier fields set and
   * the later ones untouched.
   */
  public static void inject(ButterKnife.Finder finder, final PublishActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.grid, "field 'grid'");
    target.grid = (GridView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) view;
    // worksView and the other plain View fields (labelView, sizeView, dateView, materialView,
    // btnView) are stored without a cast, so any widget type under those ids is accepted.
    view = finder.findRequiredView(source, R.id.works_view, "field 'worksView'");
    target.worksView = view;
    view = finder.findRequiredView(source, R.id.iv_works, "field 'ivWorks'");
    target.ivWorks = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_works, "field 'tvWorks'");
    target.tvWorks = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_works, "field 'reWorks'");
    target.reWorks = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.label_view, "field 'labelView'");
    target.labelView = view;
    view = finder.findRequiredView(source, R.id.iv_label, "field 'ivLabel'");
    target.ivLabel = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = (ImageView) view;
    // grid1, grid2 and grid3 are cast to TextView despite their names; the activity fills them
    // with label names.
    view = finder.findRequiredView(source, R.id.grid1, "field 'grid1'");
    target.grid1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.grid2, "field 'grid2'");
    target.grid2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.grid3, "field 'grid3'");
    target.grid3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_label, "field 'reLabel'");
    target.reLabel = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.size_view, "field 'sizeView'");
    target.sizeView = view;
    view = finder.findRequiredView(source, R.id.iv_size, "field 'ivSize'");
    target.ivSize = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_size, "field 'reSize'");
    target.reSize = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.date_view, "field 'dateView'");
    target.dateView = view;
    view = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate'");
    target.ivDate = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_date, "field 'reDate'");
    target.reDate = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.material_view, "field 'materialView'");
    target.materialView = view;
    view = finder.findRequiredView(source, R.id.iv_material, "field 'ivMaterial'");
    target.ivMaterial = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_material, "field 'tvMaterial'");
    target.tvMaterial = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_material, "field 'etMaterial'");
    target.etMaterial = (EditText) view;
    view = finder.findRequiredView(source, R.id.re_material, "field 'reMaterial'");
    target.reMaterial = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_view, "field 'btnView'");
    target.btnView = view;
    view = finder.findRequiredView(source, R.id.btn_release, "field 'btnRelease'");
    target.btnRelease = (Button) view;
  }

  /**
   * Reverses inject by nulling all 35 injected fields in the same order. Touching any of these
   * fields after this call and before the next inject throws NullPointerException.
   */
  public static void reset(PublishActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.title = null;
    target.grid = null;
    target.reTitle = null;
    target.etName = null;
    target.etDescribe = null;
    target.tvCount = null;
    target.worksView = null;
    target.ivWorks = null;
    target.tvWorks = null;
    target.reWorks = null;
    target.labelView = null;
    target.ivLabel = null;
    target.tv = null;
    target.ivArrow = null;
    target.grid1 = null;
    target.grid2 = null;
    target.grid3 = null;
    target.reLabel = null;
    target.sizeView = null;
    target.ivSize = null;
    target.tvSize = null;
    target.reSize = null;
    target.dateView = null;
    target.ivDate = null;
    target.tvTime = null;
    target.reDate = null;
    target.materialView = null;
    target.ivMaterial = null;
    target.tvMaterial = null;
    target.etMaterial = null;
    target.reMaterial = null;
    target.btnView = null;
    target.btnRelease = null;
  }
}
