/*
 * Binds the award-entry screen's layout views into the WinActivity fields, and clears them again.
 * inject walks a fixed list of layout ids, asks the ButterKnife finder for each view in source,
 * and casts it to the type of the matching field. reset sets the same fields back to null. Both
 * methods cover the same set of fields, so a view added to one belongs in the other too.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

// Injector for com.example.yifuhua.apicture.activity.my.WinActivity
public class WinActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which throws an exception naming the quoted field
   * if source has no view with that id. A layout missing any of these ids therefore stops
   * injection part way, leaving earlier fields set and later ones null. The cast after each lookup
   * throws ClassCastException if the id belongs to a view of another type.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.my.WinActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = (TextView) view;
    // Ids and field names differ here: ll_1, ll_2 and ll_3 fill llData_1, llData_2 and llData_3,
    // the row containers whose visibility WinActivity tests.
    view = finder.findRequiredView(source, R.id.ll_1, "field 'llData_1'");
    target.llData_1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_get_year_1, "field 'tvGetYear_1'");
    target.tvGetYear_1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_win_name_1, "field 'etWinName_1'");
    target.etWinName_1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_host_name_1, "field 'etHostName_1'");
    target.etHostName_1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_get_rank_1, "field 'etGetRank_1'");
    target.etGetRank_1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_2, "field 'llData_2'");
    target.llData_2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_get_year_2, "field 'tvGetYear_2'");
    target.tvGetYear_2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_win_name_2, "field 'etWinName_2'");
    target.etWinName_2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_host_name_2, "field 'etHostName_2'");
    target.etHostName_2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_get_rank_2, "field 'etGetRank_2'");
    target.etGetRank_2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_3, "field 'llData_3'");
    target.llData_3 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_get_year_3, "field 'tvGetYear_3'");
    target.tvGetYear_3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_win_name_3, "field 'etWinName_3'");
    target.etWinName_3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_host_name_3, "field 'etHostName_3'");
    target.etHostName_3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_get_rank_3, "field 'etGetRank_3'");
    target.etGetRank_3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_win, "field 'tvAddWin'");
    target.tvAddWin = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_add_win, "field 'reAddWin'");
    target.reAddWin = (RelativeLayout) view;
  }

  /**
   * Nulls every field that inject assigns, one for one, so the activity stops holding view
   * references. It reads nothing from the views, so it can run even if inject never did.
   */
  public static void reset(com.example.yifuhua.apicture.activity.my.WinActivity target) {
    target.ivBack = null;
    target.tvComplete = null;
    target.reTitle = null;
    target.tvYear = null;
    target.llData_1 = null;
    target.tvGetYear_1 = null;
    target.etWinName_1 = null;
    target.etHostName_1 = null;
    target.etGetRank_1 = null;
    target.llData_2 = null;
    target.tvGetYear_2 = null;
    target.etWinName_2 = null;
    target.etHostName_2 = null;
    target.etGetRank_2 = null;
    target.llData_3 = null;
    target.tvGetYear_3 = null;
    target.etWinName_3 = null;
    target.etHostName_3 = null;
    target.etGetRank_3 = null;
    target.tvRank = null;
    target.tvAddWin = null;
    target.reAddWin = null;
  }
}
