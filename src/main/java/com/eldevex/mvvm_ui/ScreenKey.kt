/*
 * Identifies a screen by tag plus the view class's qualified name, stored as a string so the key
 * stays serializable and the class can be loaded again by name.
 */
package com.eldevex.mvvm_ui

import java.io.Serializable
import kotlin.reflect.KClass

class ScreenKey constructor(
    val tag: String,
    clazz: KClass<out BaseView<out ViewModelState, *, *>>,
    val backable: Boolean
) : Serializable {

    /**
     * Throws for classes without a qualified name, such as local or anonymous ones.
     */
    private val className = clazz.qualifiedName!!

    @Suppress("UNCHECKED_CAST")
    internal fun resolveClass(): KClass<out BaseView<out ViewModelState, *, *>> = Class.forName(className).kotlin as KClass<out BaseView<out ViewModelState, *, *>>

    /**
     * Backable takes no part in equality or hashing.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? ScreenKey)?.let { it.tag == tag && it.className == className } == true
    }

    override fun hashCode(): Int {
        return 31 * tag.hashCode() + className.hashCode()
    }

    override fun toString(): String {
        return className
    }
}
