/*
 * Renders a dynamic form as a RecyclerView list with one row per form field, and writes user input
 * straight back into the field objects. getItemViewType turns each field's type string into a
 * number that l and m receive. onBindViewHolder wires the per-type widgets: text input,
 * single-choice picker, year-month picker, yes/no toggles, tag dialog, exam chooser grid and score
 * grid. Two fields link rows: majorBean and currentBean are captured while binding and later
 * changed by other rows' handlers. Those handlers then call notifyDataSetChanged so every row
 * re-binds from the updated beans.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;

import com.bigkoo.pickerview.d.e_2;
import com.bigkoo.pickerview.d.f_2;
import com.bigkoo.pickerview.d.g_2;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.ToastUtils;
import com.qd.eic.kaopei.model.FormModeltype;
import com.qd.eic.kaopei.model.GradeBean;
import com.qd.eic.kaopei.dialog.TagPickerDialog;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class FormDataAdapter extends b<FormModeltype.FormDataBean, FormDataAdapter.ViewHolder> {
    /**
     * The field whose fieldname is "Major", remembered during binding so the grade picker can hide
     * or show it; it stays null until that row has been bound.
     */
    FormModeltype.FormDataBean majorBean;
    /**
     * The last bound either-or field; exam choices in a more row write score lists into it, and do
     * nothing while it is still null.
     */
    FormModeltype.FormDataBean currentBean;

    public FormDataAdapter(Context context) {
        super(context);
    }

    /**
     * One holder class for all row kinds; fields whose views are absent from a row kind's view
     * stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_value)
        TextView tv_value;
        @BindView(R.id.tv_select)
        TextView tv_select;
        @BindView(R.id.tv_yes)
        TextView tv_yes;
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.et_value)
        EditText et_value;

        @BindView(R.id.ll_view)
        LinearLayout ll_view;
        @BindView(R.id.ll_score)
        LinearLayout ll_score;

        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;
        @BindView(R.id.rv_score)
        RecyclerView rv_score;

        public ViewHolder(View view) {
            super(view);
            cn.droidlover.xdroidmvp.f.f_2.b(this, view);
        }
    }

    /**
     * Matches the whole type string ignoring case, so "picker" never catches "pickerDate"; for
     * example "PICKERDATE" gives 3, and any unlisted type falls back to 0.
     */
    @Override
    public int getItemViewType(int position) {
        FormModeltype.FormDataBean bean = b_3.get(position);
        if (bean.type.equalsIgnoreCase("input")) {
            return 1;
        } else if (bean.type.equalsIgnoreCase("picker")) {
            return 2;
        } else if (bean.type.equalsIgnoreCase("pickerDate")) {
            return 3;
        } else if (bean.type.equalsIgnoreCase("checkbox")) {
            return 4;
        } else if (bean.type.equalsIgnoreCase("more")) {
            return 5;
        } else if (bean.type.equalsIgnoreCase("either-or")) {
            return 6;
        } else if (bean.type.equalsIgnoreCase("yesorno")) {
            return 7;
        } else {
            return 0;
        }
    }

    /**
     * Types 2, 3 and 4 (picker, pickerDate, checkbox) return one shared value, and the fallback 0
     * returns the same value as input (1).
     */
    @Override
    public int l(int viewType) {
        if (viewType == 1) {
            return 2131558671;
        } else if (viewType == 2 || viewType == 3 || viewType == 4) {
            return 2131558672;
        } else if (viewType == 7) {
            return 2131558673;
        } else if (viewType == 5) {
            return 2131558674;
        } else if (viewType == 6) {
            return 2131558675;
        } else {
            return 2131558671;
        }
    }

    /**
     * Every view type gets the same holder class; which of its fields are non-null depends on the
     * view passed in.
     */
    @Override
    public ViewHolder m(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    /**
     * Each type block below keys on the same type strings as getItemViewType, and its handlers
     * close over the bean for this position, so user input goes straight into that object.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FormModeltype.FormDataBean bean = b_3.get(position);
        holder.tv_title.setText(bean.label);
        // The marker shows only for required fields; a grade pick can flip isrequired and isShow
        // on majorBean and then re-bind.
        holder.tv_type.setVisibility(bean.isrequired ? View.VISIBLE : View.GONE);
        holder.ll_view.setVisibility(bean.isShow ? View.VISIBLE : View.GONE);
        // Captured on every bind so the grade picker can toggle this field later; before the Major
        // row is bound, the link is missing.
        if (bean.fieldname.equalsIgnoreCase("Major")) {
            majorBean = bean;
        }
        if (bean.type.equalsIgnoreCase("input")) {
            // Disabled inputs cannot take focus, so the watcher below is never attached and typing
            // cannot change the bean.
            holder.et_value.setFocusable(!bean.isdisabled);
            holder.et_value.setFocusableInTouchMode(!bean.isdisabled);
            holder.et_value.setHint(bean.placeholder);
            // The holder may be recycled from another input row, so its previous watcher, kept in
            // the view tag, is removed first; otherwise setText below would fire it and write this
            // bean's text into the other row's bean.
            Object oldWatcher = holder.et_value.getTag(R.id.et_value);
            if (oldWatcher instanceof TextWatcher) {
                holder.et_value.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            holder.et_value.setText(bean.value);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    bean.value = s.toString();
                }
            };
            // The watcher is attached only while the field has focus, so setText calls made during
            // binding never write into the bean.
            holder.et_value.setTag(R.id.et_value, watcher);
            // Covers a holder re-bound while already focused, where no later focus change would
            // attach the new watcher.
            if (holder.et_value.hasFocus()) {
                holder.et_value.addTextChangedListener(watcher);
            }
            // Replacing the focus listener on each bind means later focus changes add or remove
            // only this bind's watcher.
            holder.et_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    EditText editText = (EditText) v;
                    if (hasFocus) {
                        editText.addTextChangedListener(watcher);
                    } else {
                        editText.removeTextChangedListener(watcher);
                    }
                }
            });
        }
        if (bean.type.equalsIgnoreCase("picker")) {
            holder.tv_value.setText(bean.value);
            // throttleFirst lets one click through per second and drops the rest, so a quick
            // double tap opens one dialog.
            RxView.clicks(holder.tv_select).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(clickEvent -> {
                        showPickerDialog(bean, holder, clickEvent);
                    });
        }
        if (bean.type.equalsIgnoreCase("pickerDate")) {
            holder.tv_select.setText("选择日期");
            holder.tv_value.setText(bean.value);
            RxView.clicks(holder.tv_select).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(clickEvent -> {
                        showDatePickerDialog(bean, holder, clickEvent);
                    });
        }
        if (bean.type.equalsIgnoreCase("yesorno")) {
            // A null or empty value becomes "" so the comparisons below cannot throw and select
            // neither button; only "true" or "false", ignoring case, marks a choice.
            if (TextUtils.isEmpty(bean.value)) bean.value = "";
            holder.tv_yes.setSelected(bean.value.equalsIgnoreCase("true"));
            holder.tv_no.setSelected(bean.value.equalsIgnoreCase("false"));
            RxView.clicks(holder.tv_yes).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
                selectYes(bean, clickEvent);
            });
            RxView.clicks(holder.tv_no).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
                selectNo(bean, clickEvent);
            });
        }
        if (bean.type.equalsIgnoreCase("checkbox")) {
            holder.tv_value.setText(bean.value);
            RxView.clicks(holder.tv_select).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(clickEvent -> {
                        showCheckboxDialog(bean, holder, clickEvent);
                    });
        }
        if (bean.type.equalsIgnoreCase("more")) {
            // A new grid adapter is built on each bind, three columns wide, seeded with the
            // current value as its selectedText.
            StudentExamAdapter adapter = new StudentExamAdapter(a_5);
            adapter.selectedText = bean.value;
            holder.recycler_view.setLayoutManager(new GridLayoutManager(a_5, 3));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(bean.pickerData);
            adapter.k(new cn.droidlover.xrecyclerview.b<FormModeltype.FormDataBean.PickerDataBean, StudentExamAdapter.ViewHolder>() {
                @Override
                public void a(int position, FormModeltype.FormDataBean.PickerDataBean itemT, int where, StudentExamAdapter.ViewHolder holder) {
                    super.a(position, itemT, where, holder);
                    // Tapping the entry with this label expands the list: that entry is removed
                    // and five fixed entries (ids 03, 12, 06, 97, 104, none selected) are appended
                    // to the bean's own pickerData, so the expansion survives later re-binds.
                    if (itemT.text.equalsIgnoreCase("更多")) {
                        String json = "[{\"id\":\"03\",\"text\":\"SAT\",\"yiselect\":false},{\"id\":\"12\",\"text\":\"SSAT\",\"yiselect\":false},{\"id\":\"06\",\"text\":\"ACT\",\"yiselect\":false},{\"id\":\"97\",\"text\":\"多邻国\",\"yiselect\":false},{\"id\":\"104\",\"text\":\"其他\",\"yiselect\":false}]";
                        List<FormModeltype.FormDataBean.PickerDataBean> pickerData = new Gson().fromJson(json, new TypeToken<List<FormModeltype.FormDataBean.PickerDataBean>>() {
                        }.getType());
                        bean.pickerData.remove(itemT);
                        bean.pickerData.addAll(pickerData);
                        adapter.i(bean.pickerData);
                    } else {
                        // Any other entry becomes the answer, with its text in value and its id in
                        // value1, and the either-or row's score list is then rebuilt to match.
                        bean.value = itemT.text;
                        bean.value1 = itemT.id;
                        // The score fields shown depend on the chosen exam type
                        if (currentBean != null) {
                            // Each exam id maps to a fixed list of empty grade entries numbered
                            // from 1: ids 01 and 02 get five, 03 gets three, 12 and 13 get five,
                            // 06 gets six, 14 gets four, and any other id gets one. For example,
                            // picking id 03 makes currentBean.grade three GradeBeans with ids 1 to
                            // 3.
                            if (itemT.id.equals("02") || itemT.id.equals("01")) {
                                String json1 = "[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"听力\"},{\"id\":3,\"value\":\"\",\"name\":\"阅读\"},{\"id\":4,\"value\":\"\",\"name\":\"写作\"},{\"id\":5,\"value\":\"\",\"name\":\"口语\"}]";
                                currentBean.grade = new Gson().fromJson(json1, new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else if (itemT.id.equals("03")) {
                                String json3 = "[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"阅读+文法\"},{\"id\":3,\"value\":\"\",\"name\":\"数学\"}]";
                                currentBean.grade = new Gson().fromJson(json3, new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else if (itemT.id.equals("12")) {
                                String json12 = "[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"数学\"},{\"id\":3,\"value\":\"\",\"name\":\"写作\"},{\"id\":4,\"value\":\"\",\"name\":\"阅读\"},{\"id\":5,\"value\":\"\",\"name\":\"词汇\"}]";
                                currentBean.grade = new Gson().fromJson(json12, new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else if (itemT.id.equals("06")) {
                                String json6 = "[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"英语\"},{\"id\":3,\"value\":\"\",\"name\":\"数学\"},{\"id\":4,\"value\":\"\",\"name\":\"阅读\"},{\"id\":5,\"value\":\"\",\"name\":\"科学推理\"},{\"id\":6,\"value\":\"\",\"name\":\"写作\"}]";
                                currentBean.grade = new Gson().fromJson(json6, new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else if (itemT.id.equals("14")) {
                                String json6 = "[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"语文\"},{\"id\":3,\"value\":\"\",\"name\":\"数学\"},{\"id\":4,\"value\":\"\",\"name\":\"写作\"}]";
                                currentBean.grade = new Gson().fromJson(json6, new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else if (itemT.id.equals("13")) {
                                String json6 = "[{\"id\":1,\"value\":\"\",\"name\":\"总分\"},{\"id\":2,\"value\":\"\",\"name\":\"语文\"},{\"id\":3,\"value\":\"\",\"name\":\"数学\"},{\"id\":4,\"value\":\"\",\"name\":\"综合推理\"},{\"id\":5,\"value\":\"\",\"name\":\"写作\"}]";
                                currentBean.grade = new Gson().fromJson(json6, new TypeToken<List<GradeBean>>() {
                                }.getType());
                            } else {
                                String json = "[{\"id\":1,\"value\":\"\",\"name\":\"成绩\"}]";
                                currentBean.grade = new Gson().fromJson(json, new TypeToken<List<GradeBean>>() {
                                }.getType());
                            }
                        }
                        // Re-binds every row, so the either-or row rebuilds its score grid from
                        // the new grade list and this grid is rebuilt with the new value as
                        // selectedText.
                        notifyDataSetChanged();
                    }
                }
            });
        }
        if (bean.type.equalsIgnoreCase("either-or")) {
            // Records this row for the more row's handler; with several either-or rows, the one
            // bound last wins.
            currentBean = bean;
            StudentScoreAdapter adapter = new StudentScoreAdapter(a_5);
            adapter.selectedText = bean.value;
            holder.recycler_view.setLayoutManager(new GridLayoutManager(a_5, 2));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(bean.pickerData);
            adapter.k(new cn.droidlover.xrecyclerview.b<FormModeltype.FormDataBean.PickerDataBean, StudentScoreAdapter.ViewHolder>() {
                @Override
                public void a(int position, FormModeltype.FormDataBean.PickerDataBean itemT, int where, StudentScoreAdapter.ViewHolder holder) {
                    super.a(position, itemT, where, holder);
                    // A choice is accepted only after an exam type has filled the grade list;
                    // otherwise a toast appears and value stays unchanged.
                    List<GradeBean> grades = bean.grade;
                    if (grades != null && grades.size() > 0) {
                        bean.value = itemT.text;
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(a_5, "请选择考试类型");
                    }
                }
            });
            List<GradeBean> grades = bean.grade;
            // The score section shows only when grades exist, laid out two per row, and is rebuilt
            // from bean.grade on every bind.
            if (grades != null && grades.size() > 0) {
                holder.ll_score.setVisibility(View.VISIBLE);
                holder.rv_score.setLayoutManager(new GridLayoutManager(a_5, 2));
                cn.droidlover.xdroidmvp.b.a<GradeBean, StudentGradeAdapter.ViewHolder> adapter1 = new StudentGradeAdapter(a_5);
                holder.rv_score.setAdapter(adapter1);
                adapter1.i(bean.grade);
            } else {
                holder.ll_score.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The callback's options1 is the chosen index into bean.pickerData; that entry's text becomes
     * both the field value and the row's displayed text.
     */
    private void showPickerDialog(FormModeltype.FormDataBean bean, ViewHolder holder, Unit clickEvent) {
        com.bigkoo.pickerview.b.a pickerBuilder = new com.bigkoo.pickerview.b.a(a_5, new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                bean.value = bean.pickerData.get(options1).text;
                holder.tv_value.setText(bean.value);
                // Middle and high school grades hide the major field
                if (bean.fieldname.equalsIgnoreCase("Student_Grade_Name") && majorBean != null) {
                    // Uses substring matching on one concatenated string, so values such as "G1"
                    // or "G10" both match. A matched grade hides majorBean and makes it optional,
                    // and any other value shows it and makes it required.
                    if ("初一初二初三高一高二高三G1G2G3G4G5G6G7G8G9G10G11G12".contains(bean.value)) {
                        // majorBean has been bound at this point, as checked above.
                        majorBean.isrequired = false;
                        majorBean.isShow = false;
                    } else {
                        majorBean.isrequired = true;
                        majorBean.isShow = true;
                    }
                    // Needed because majorBean's visibility and required marker are applied only
                    // in onBindViewHolder.
                    notifyDataSetChanged();
                }
            }
        });
        pickerBuilder
                .c(a_5.getResources().getColor(2131099684))
                .e(a_5.getResources().getColor(2131099682))
                .f(Color.WHITE)
                .b(20)
                .d("完成");
        com.bigkoo.pickerview.f.b pvOptions = pickerBuilder.a();
        pvOptions.z(bean.pickerData);
        pvOptions.u();
    }

    /**
     * The chosen date is stored as year and month only (pattern yyyy-MM), so the day is dropped
     * and a month below ten gets a leading zero; the formatter uses the default locale.
     */
    private void showDatePickerDialog(FormModeltype.FormDataBean bean, ViewHolder holder, Unit clickEvent) {
        com.bigkoo.pickerview.b.b pvBuilder = new com.bigkoo.pickerview.b.b(a_5, new g_2() {
            @Override
            public void a(Date date, View v) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                bean.value = dateFormat.format(date);
                holder.tv_value.setText(bean.value);
            }
        });
        pvBuilder.h(new f_2() {
            @Override
            public void a(Date date) {

            }
        });
        pvBuilder.j(new boolean[]{true, true, false, false, false, false});
        pvBuilder.a(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        pvBuilder.d(a_5.getResources().getColor(2131099684));
        pvBuilder.i(Color.WHITE);
        pvBuilder.g(a_5.getResources().getColor(2131099682));
        pvBuilder.c(20);
        pvBuilder.e(Color.parseColor("#07BF60"));
        pvBuilder.f("完成");
        pvBuilder.b().u();
    }

    /**
     * Stores the exact string the yes/no binding compares against, then re-binds all rows so both
     * toggles refresh.
     */
    private void selectYes(FormModeltype.FormDataBean bean, Unit clickEvent) {
        bean.value = "true";
        notifyDataSetChanged();
    }

    /**
     * Mirror of selectYes, storing "false".
     */
    private void selectNo(FormModeltype.FormDataBean bean, Unit clickEvent) {
        bean.value = "false";
        notifyDataSetChanged();
    }

    /**
     * The dialog gets the options and the current value, and its returned selection string
     * replaces value and the label directly, without a re-bind.
     */
    private void showCheckboxDialog(FormModeltype.FormDataBean bean, ViewHolder holder, Unit clickEvent) {
        TagPickerDialog pickerDialog = new TagPickerDialog(a_5, bean.pickerData, bean.value);
        pickerDialog.setListener(new TagPickerDialog.TagSelectListener() {
            @Override
            public void onSelected(String value) {
                bean.value = value;
                holder.tv_value.setText(value);
            }
        });
        pickerDialog.show();
    }
}
