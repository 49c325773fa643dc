package com.selvevik.sms.messages.text.messaging.chat.coroutine2

import kotlinx.coroutines.flow.FlowCollector

// Walks every page in steps of 6 and emits each global index whose element is not -1.
suspend fun FlowCollector<Int>.emitMatchingIndices(array: PagedIntArray) {
    var indexOfFirst = 0
    var pageStart = 0
    for (page in array.pages) {
        var i = indexOfFirst - pageStart
        var currentIndex = indexOfFirst
        while (i < page.size) {
            if (array.getElement(currentIndex) != -1) {
                emit(currentIndex)
            }
            i += 6
            currentIndex += 6
        }
        // Keeps the 6-step stride across pages; a 10-element first page visits 0 and 6, then the
        // next page resumes at 12.
        indexOfFirst = currentIndex
        pageStart += page.size
    }
}
