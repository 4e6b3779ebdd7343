package com.lannezo.appetito.analytics

import com.lannezo.appetito.model.LocalNotificationBean
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The Insider side of analytics: [source] carries the notifications opened from Insider messages,
 * which MainActivity routes like its own notifications.
 */
object InsiderImpIAnalytics {
    val source: PublishSubject<LocalNotificationBean> = PublishSubject.create()
}
