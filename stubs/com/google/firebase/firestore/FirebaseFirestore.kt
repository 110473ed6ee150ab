// Stand-in for Cloud Firestore (com.google.firebase.firestore): one instance per process that keeps
// the documents added on this machine in memory, per collection, so a test can read them back.
// A test makes adds fail by setting [FirebaseFirestore.failure].
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore private constructor() {
    /** Documents added, by collection path, in the order added. */
    val documents = ConcurrentHashMap<String, CopyOnWriteArrayList<Any>>()

    /** When set, every add fails with this and stores nothing. */
    @Volatile var failure: Exception? = null

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    val path: String
) {
    /** Stores [data] as a new document with a made-up id. */
    fun add(data: Any): Task<DocumentReference> {
        firestore.failure?.let { return Task(null, it) }
        firestore.documents.getOrPut(path) { CopyOnWriteArrayList() }.add(data)
        val id = UUID.randomUUID().toString().replace("-", "").take(20)
        return Task(DocumentReference(id, "$path/$id"))
    }
}

class DocumentReference internal constructor(val id: String, val path: String)
