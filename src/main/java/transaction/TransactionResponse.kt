package transaction

/** The Norravia API's page of a user's transactions (ApiService.getTransactions); nothing reads it yet. */
class TransactionResponse
