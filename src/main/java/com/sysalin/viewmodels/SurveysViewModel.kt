/*
 * Gives the UI access to stored surveys: paged reads come back as Flows, the total as LiveData,
 * and writes run as coroutines in viewModelScope, which are cancelled when the ViewModel is
 * cleared.
 */
package com.sysalin.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.surveys.Survey
import app.surveys.SurveyRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SurveysViewModel(private val repository: SurveyRepository) : ViewModel() {

    /**
     * Each call asks the DAO anew; nothing is cached here.
     */
    fun getSurveys(page: Int): Flow<List<Survey>> = repository.surveyDao.loadPage(page)

    fun insert(surveys: List<Survey>): Job = viewModelScope.launch {
        repository.surveyDao.insertAll(surveys)
    }

    fun deleteAll(): Job = viewModelScope.launch {
        repository.surveyDao.deleteAll()
    }

    /**
     * asLiveData collects the count only while observers are active.
     */
    val surveyCount: LiveData<Int> = repository.surveyCount.asLiveData()

    /**
     * Same DAO call as insert; the returned Job lets callers wait or cancel.
     */
    fun insertAll(surveys: List<Survey>): Job = viewModelScope.launch {
        repository.surveyDao.insertAll(surveys)
    }
}
