/*
 * Stores polls in the local database and reads them back, running each DAO call on the disk
 * executor and posting each callback through the main-thread executor. Polls whose status is
 * pending, in any letter case, are never saved. Submitting an answer reads the poll on disk,
 * builds and appends the answer on the main thread, then returns to disk to write the update
 * before reporting done.
 */
package com.prinonor.ievent_remastered.repo.analytics2

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.models.QuestionDataItem
import com.prinonor.ievent_remastered.models.QuestionsItem
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper

class PollRepository(private val appDatabase: AppDatabase, val appExecutors: AppExecutors){
    fun savePolls(polls : List<Poll>, callback: DoneCallback){
        // Filtering runs on the calling thread; "Pending" and "PENDING" are both dropped. An empty
        // result is still passed to insertAll, and onDone still fires.
        val filteredInput = polls.filterNot{
            it.pollStatus.equals("pending", ignoreCase = true)
        }
        appExecutors.diskIO().execute {
            appDatabase.pollDao().insertAll(filteredInput)
            appExecutors.mainThread().execute {
                callback.onDone()
            }
        }
    }

    fun savePoll(poll : Poll, callback: DoneCallback){
        val pollCopy = poll.copy()
        // For a pending poll nothing is inserted and onDone is never called. The insert uses the
        // result of copy(), not the passed instance.
        if(!pollCopy.pollStatus.equals("pending", ignoreCase = true)) {
            appExecutors.diskIO().execute {
                appDatabase.pollDao().insert(pollCopy)
                appExecutors.mainThread().execute {
                    callback.onDone()
                }
            }
        }
    }

    fun loadPoll(pollId: String, callback: PollCallback) {
        appExecutors.diskIO().execute {
            val poll = appDatabase.pollDao().findById(pollId)
            appExecutors.mainThread().execute {
                poll?.let {
                    callback.onLoaded(it)
                } ?: callback.onNotFound()
            }
        }
    }

    fun loadPolls(callback: PollListCallback) {
        appExecutors.diskIO().execute {
            val polls = appDatabase.pollDao().getAll()
            appExecutors.mainThread().execute {
                // If getAll returns null, neither callback runs. Otherwise an empty list goes to
                // onEmpty and a non-empty one to onLoaded.
                polls?.let {
                    if (it.isNotEmpty()) {
                        callback.onLoaded(it)
                    } else {
                        callback.onEmpty()
                    }
                }
            }
        }
    }

    fun submitAnswer(submitAnswerHelper: SubmitAnswerHelper, questions : List<QuestionDataItem>? , callback: SubmitCallback) {
        appExecutors.diskIO().execute {
            // A null pollId skips the lookup, leaving poll null, so no answer is stored and the
            // callback never fires.
            val poll = submitAnswerHelper.pollId?.let {
                appDatabase.pollDao().findById(it)
            }
            appExecutors.mainThread().execute {
                if (poll != null) {
                    val answer = QuestionsItem()
                    answer?.answerIds = submitAnswerHelper.answerIds
                    answer?.questionId = submitAnswerHelper.questionId
                    if(submitAnswerHelper.text != null){
                        answer?.text = submitAnswerHelper.text
                    }
                    var answers: MutableList<QuestionsItem> = ArrayList()
                    // The answer is appended to the stored list when there is one, otherwise to a
                    // new list, so repeated submits add entries.
                    answers = poll.questionsToSubmit ?: ArrayList()
                    answers.add(answer)
                    poll.pollStatus = "${submitAnswerHelper.status}"
                    poll.questionsToSubmit = answers
                    // The poll is written on the disk executor, and onDone is posted only after
                    // update returns.
                    appExecutors.diskIO().execute {
                        appDatabase.pollDao().update(poll)
                        appExecutors.mainThread().execute {
                            callback.onDone()
                        }
                    }
                }
            }
        }
    }

    fun deletePoll(pollId: String?) {
        appExecutors.diskIO().execute {
            // A null id is ignored. There is no callback either way.
            pollId?.let { appDatabase.pollDao().deleteById(it) }
        }
    }

    interface PollCallback {
        fun onLoaded(poll: Poll)
        fun onNotFound()
    }

    interface SubmitCallback {
        fun onDone()
    }

    interface PollListCallback {
        fun onLoaded(polls: List<Poll>)
        fun onEmpty()
    }

    interface DoneCallback {
        fun onDone()
    }

}
