package com.solvirio.lib_common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Finds the first type argument in the generic superclasses of this object that is a subclass of
 * target, e.g. the VM or VB argument a screen passes to its base class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.findGenericClass(target: Class<*>): Class<T> {
    // Walks up the whole chain, so a subclass of a screen that fixed VM and VB higher up still
    // resolves them.
    var type: Type? = javaClass.genericSuperclass
    while (type != null) {
        type = if (type is ParameterizedType) {
            // Only concrete classes match; a type variable or a parameterized argument is skipped.
            type.actualTypeArguments.firstOrNull { it is Class<*> && target.isAssignableFrom(it) }
                ?.let { return it as Class<T> }
            (type.rawType as Class<*>).genericSuperclass
        } else {
            (type as Class<*>).genericSuperclass
        }
    }
    // Reached when no superclass supplies a concrete matching argument, e.g. a screen still
    // generic in VB.
    throw IllegalStateException("${javaClass.name} does not declare a ${target.simpleName} type argument")
}

/**
 * Inflates the binding class named by the VB type argument through its static inflate method.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.inflateBindingWithGeneric(inflater: LayoutInflater): VB {
    val bindingClass = findGenericClass<VB>(ViewBinding::class.java)
    // The static method is invoked with a null receiver; getMethod finds public methods only.
    return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
}

@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.inflateBindingWithGeneric(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    val bindingClass = findGenericClass<VB>(ViewBinding::class.java)
    // javaPrimitiveType matches the primitive boolean parameter; the boxed Boolean class would not
    // be found.
    return bindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, attachToParent) as VB
}
