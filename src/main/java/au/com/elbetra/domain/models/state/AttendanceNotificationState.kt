/*
 * Singleton states covering combinations of a briefing's and an induction's existence, the
 * induction's completion and the briefing's acknowledgement, plus AutoSignOff.
 */
package au.com.elbetra.domain.models.state

sealed class AttendanceNotificationState {
    object BriefingExistInductionNoExistBriefingUnAck : AttendanceNotificationState()
    object BriefingNoExistInductionExistInductionIncomplete:
        AttendanceNotificationState()

    /**
     * With neither item present, no completion or acknowledgement status applies.
     */
    object BriefingNoExistInductionNoExist : AttendanceNotificationState()
    object InductionExistBriefingExistInductionCompleteBriefingUnAck :
        AttendanceNotificationState()

    object InductionExistBriefingExistInductionInCompleteBriefingUnAck :
        AttendanceNotificationState()

    object InductionExistBriefingExistInductionInCompleteBriefingAck :
        AttendanceNotificationState()

    object InductionExistBriefingExistInductionCompleteBriefingAck :
        AttendanceNotificationState()

    /**
     * AutoSignOff carries no data and, unlike the others, names no briefing or induction
     * combination.
     */
    object AutoSignOff : AttendanceNotificationState()
}
