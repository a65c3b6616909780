/*
 * Exposes an OkHttpClient through a Kotlin Lazy held in the public state field.
 */
package de.obrevex.podologix.features.caldav.data;

import androidx.room.L0_2;

import com.github.skydoves.colorpicker.compose.m_2;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

public final class CalDavDataHolder {
    public final Lazy<OkHttpClient> state = m_2.f0(new L0_2(5));
}
