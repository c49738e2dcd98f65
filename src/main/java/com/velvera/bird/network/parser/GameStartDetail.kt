/*
 * Gson-mapped game-start reply; JSON key "newGame" fills newGameSession, which may be null.
 */
package com.velvera.bird.network.parser

import com.velvera.bird.model.GameSessionInfo
import com.google.gson.annotations.SerializedName

class GameStartDetail(
    @SerializedName("newGame")
    var newGameSession: GameSessionInfo?,
    var showRatingDialog: Boolean
)
