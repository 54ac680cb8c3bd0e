/*
 * Event carrying a list of AppointmentBean objects in its public appointments field, exactly as
 * passed in.
 */
package com.qd.eic.kaopei.event;

import cn.droidlover.xdroidmvp.d.b;

import com.qd.eic.kaopei.model.AppointmentBean;

import java.util.List;

public class AppointmentsEvent extends b {
    public List<AppointmentBean> appointments;

    public AppointmentsEvent(List<AppointmentBean> appointments) {
        this.appointments = appointments;
    }
}
