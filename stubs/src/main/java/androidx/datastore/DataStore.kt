// Stand-in for the DataStore alpha API's androidx.datastore.DataStore (no served version has this name): the
// served 1.0.0 interface under the old name, as a real type so the committed Java (Hilt component, factories)
// that imports androidx.datastore.DataStore compiles too.
package androidx.datastore

/**
 * A store of one value of type [T]: [data] emits each new value, updateData replaces it atomically.
 */
interface DataStore<T> : androidx.datastore.core.DataStore<T>
