package com.facebook.appevents

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.list.BindingAdapter

/** The app's list helper (not Facebook's): shows [items] in a RecyclerView through the generic BindingAdapter. */
object k_2 {

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("NotifyDataSetChanged")
    @JvmStatic
    fun <VB : ViewBinding, T> y(
        recyclerView: RecyclerView,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
        bind: (VB, T, Int) -> Unit,
        items: List<T>?,
        click: (T, Int, View) -> Unit
    ) {
        val adapter = BindingAdapter(inflate, bind as (ViewBinding, Any?, Int) -> Unit)
        adapter.items.addAll(items.orEmpty())
        adapter.itemClickHandler = click as (Any?, Int, View) -> Unit
        recyclerView.adapter = adapter
    }
}
