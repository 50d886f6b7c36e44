/*
 * Builds three GraphQL documents and runs each through BaseAPI.getGraphObserver on the graph API.
 * Two are queries, one reading the user's conversations and one reading a single conversation's
 * messages. The third is a mutation that posts a message and notifies two members. Each method
 * packs its arguments into a variables map whose keys must match the $ names declared in the
 * document, hands both to a SimpleGraphQLRequest with the expected response class, and returns the
 * resulting Single. No state is kept between calls, and nothing is sent until the Single is
 * subscribed.
 */
package com.telranor.sso.logic.server.api.graph

import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.telranor.sdk.model.graph.ConversationDetailsResponse
import com.telranor.sdk.model.graph.ConversationsResponse
import com.telranor.sso.logic.server.api.base.BaseAPI
import io.reactivex.rxjava3.core.Single

/**
 * A singleton object extending BaseAPI so it can reach the protected getGraphObserver. It inherits
 * orgId, but every method here takes the org id as an argument instead.
 */
object BFanGraph : BaseAPI() {
    /**
     * Fetches the conversations for one org in a single request, with each conversation's author,
     * members and messages nested inside. The document sends only org_id, so no user id travels as
     * a variable. The nested members and messages lists select nextToken, but this method has no
     * parameter to send one back, so only the page the server returns first is read.
     */
    fun getConversations(orgId: String): Single<ConversationsResponse> {
        // The key "org_id" must equal the variable name declared in the document, without the $.
        // GsonVariablesSerializer writes this map out as the request's variables JSON.
        val params: MutableMap<String, Any?> =
            mutableMapOf(
                "org_id" to orgId
            )
        // The document is a raw string, where Kotlin has no \$ escape. Writing ${'$'} inserts a
        // literal dollar sign, so $org_id reaches the server as a GraphQL variable instead of
        // being read as a Kotlin template. The response data is decoded into
        // ConversationsResponse, whose fields line up with the snake_case names selected here,
        // such as created_at.
        val request = SimpleGraphQLRequest<ConversationsResponse>(
            """  query getConversations(${'$'}org_id: ID!) {
  currentUserConversations(org_id: ${'$'}org_id) {
    items {
      conversation {
        id
        created_at
        updated_at
        participants_token
        author {
          business_data {
            company
            company_link
            company_logo
            email_pro
            goals
            job_title
            linkedin
            phone
            photoURL
          }
          email                    
          firstname
          gender
          identityId
          lastname
          org_id
          photoURL
          username
        }
        members {
          items {
            user {
              business_data {
                company
                company_link
                company_logo
                email_pro
                goals
                job_title
                linkedin
                phone
                photoURL
              }
              email                        
              firstname
              gender
              identityId
              lastname
              org_id
              photoURL
              username
            }
          }
          nextToken
        }
        messages {
          items {
            author {
              business_data {
                company
                company_link
                company_logo
                email_pro
                goals
                job_title
                linkedin
                phone
                photoURL
              }
              email                        
              firstname
              gender
              identityId
              lastname
              org_id
              photoURL
              username
            }
            content
            conversation_id
            created_at
            message_id
            type
          }
          nextToken
        }
      }
    }
  }
}""",
            params,
            ConversationsResponse::class.java,
            GsonVariablesSerializer()
        )
        // Runs the document as a query. The Single emits the decoded ConversationsResponse, or
        // fails with the first GraphQL error message when no data comes back.
        return getGraphObserver(
            API.BFAN_GRAPH_API,
            GRAPH_OPERATION.QUERY,
            request
        )
    }

    /**
     * Reads one page of a conversation's messages together with the conversation's members. The
     * nextToken returned in conversationMessages is the value to pass back for the following page.
     * The document declares limit, nextToken and members_ids as optional, so null is accepted for
     * each. It declares conversation_id as ID!, so a value is required there even though the
     * parameter is nullable.
     */
    fun getConversationMessages(
        orgId: String,
        conversationId: String?,
        members: List<String>?,
        nextToken: String?,
        limit: Int?
    ): Single<ConversationDetailsResponse> {
        // Nullable arguments go into the map as they are. The keys, including members_ids for the
        // members parameter and the camel-case nextToken, are exactly the names declared in the
        // query header.
        val params: MutableMap<String, Any?> =
            mutableMapOf(
                "org_id" to orgId,
                "members_ids" to members,
                "conversation_id" to conversationId,
                "limit" to limit,
                "nextToken" to nextToken
            )
        // Unlike getConversations, this document is a regular string built with \$ escapes and
        // explicit \n. GraphQL ignores that whitespace, so the line breaks only help readability.
        // The operation is named getMessages, and the data is decoded into
        // ConversationDetailsResponse.
        val request = SimpleGraphQLRequest<ConversationDetailsResponse>(
            "query getMessages(\$org_id: ID!, \$conversation_id: ID!, \$members_ids: [ID!], \$limit: Int, \$nextToken: String) {\n" +
                    "  conversationMessages(org_id: \$org_id, conversation_id: \$conversation_id, members_ids: \$members_ids, limit: \$limit, nextToken: \$nextToken) {\n" +
                    "    nextToken\n" +
                    "    items {\n" +
                    "      message_id\n" +
                    "      conversation_id\n" +
                    "      created_at\n" +
                    "      type\n" +
                    "      content\n" +
                    "      author {\n" +
                    "        identityId\n" +
                    "        username\n" +
                    "        email\n" +
                    "        firstname\n" +
                    "        lastname\n" +
                    "        photoURL\n" +
                    "        gender\n" +
                    "        business_data {\n" +
                    "          email_pro\n" +
                    "          linkedin\n" +
                    "          company\n" +
                    "          company_link\n" +
                    "          company_logo\n" +
                    "          job_title\n" +
                    "          photoURL\n" +
                    "          phone\n" +
                    "          goals\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "    conversation {\n" +
                    "      id\n" +
                    "      created_at\n" +
                    "      updated_at\n" +
                    "      participants_token\n" +
                    "      members {\n" +
                    "        items {\n" +
                    "          user {\n" +
                    "            identityId\n" +
                    "            username\n" +
                    "            email\n" +
                    "            firstname\n" +
                    "            lastname\n" +
                    "            photoURL\n" +
                    "            business_data {\n" +
                    "              email_pro\n" +
                    "              linkedin\n" +
                    "              company\n" +
                    "              company_link\n" +
                    "              company_logo\n" +
                    "              job_title\n" +
                    "              photoURL\n" +
                    "              phone\n" +
                    "              goals\n" +
                    "            }\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}", params,
            ConversationDetailsResponse::class.java,
            GsonVariablesSerializer()
        )
        // Same query path as getConversations, so a response without data fails with the first
        // GraphQL error message or "Data is null".
        return getGraphObserver(
            API.BFAN_GRAPH_API,
            GRAPH_OPERATION.QUERY,
            request
        )
    }

    /**
     * Sends a message and, in the same request, asks the server to notify member1 and member2
     * about it. isNewConversation is passed through unchanged as is_new_conversation. The document
     * declares conversation_id, member1 and member2 as ID!, so all three need values even though
     * the Kotlin parameters accept null. type is sent as the MessageType enum, so it must be one
     * of that enum's names.
     */
    fun sendMessage(
        orgId: String,
        conversationId: String?,
        member1: String?,
        member2: String?,
        message: String,
        type: String,
        isNewConversation: Boolean
    ): Single<Void> {
        // member1 and member2 are not read by the sendMessage field itself; they feed only the two
        // notifyConversation fields. The key "type" matches the declared $type, which the server
        // fields receive under the name message_type.
        val params: MutableMap<String, Any?> =
            mutableMapOf(
                "org_id" to orgId,
                "conversation_id" to conversationId,
                "member1" to member1,
                "member2" to member2,
                "message" to message,
                "type" to type,
                "is_new_conversation" to isNewConversation
            )
        // notifyConversation appears twice, so each occurrence carries an alias, member1 and
        // member2. GraphQL does not allow the same field twice in one selection with different
        // arguments unless aliased, and the aliases also name each result in the response.
        // Top-level mutation fields run one after another in document order, so sendMessage
        // completes before either notification. Changing the variable set means editing both the
        // header declarations and the params map above.
        val request = SimpleGraphQLRequest<Void>(
            "mutation sendMessage(\n" +
                    "    \$org_id: ID!,\n" +
                    "    \$conversation_id: ID!,\n" +
                    "    \$member1: ID!,\n" +
                    "    \$member2: ID!,\n" +
                    "    \$message: String!,\n" +
                    "    \$type: MessageType,\n" +
                    "    \$is_new_conversation: Boolean!\n" +
                    ") {\n" +
                    "    sendMessage(input: {\n" +
                    "        org_id: \$org_id,\n" +
                    "        conversation_id: \$conversation_id,\n" +
                    "        message: \$message,\n" +
                    "        message_type: \$type,\n" +
                    "        is_new_conversation: \$is_new_conversation\n" +
                    "    }) {\n" +
                    "        org_id\n" +
                    "        conversation_id\n" +
                    "        message_id\n" +
                    "        status\n" +
                    "        participants_token\n" +
                    "        conversation {\n" +
                    "            id\n" +
                    "            created_at\n" +
                    "            updated_at\n" +
                    "            participants_token\n" +
                    "            members {\n" +
                    "                items {\n" +
                    "                    user {\n" +
                    "                        identityId\n" +
                    "                        username\n" +
                    "                        email\n" +
                    "                        firstname\n" +
                    "                        lastname\n" +
                    "                        photoURL\n" +
                    "                        gender\n" +
                    "                        business_data {\n" +
                    "                            email_pro\n" +
                    "                            linkedin\n" +
                    "                            company\n" +
                    "                            company_link\n" +
                    "                            company_logo\n" +
                    "                            job_title\n" +
                    "                            photoURL\n" +
                    "                            phone\n" +
                    "                            goals\n" +
                    "                        }\n" +
                    "                    }\n" +
                    "                }\n" +
                    "            }\n" +
                    "        }\n" +
                    "        message {\n" +
                    "            conversation_id\n" +
                    "            message_id\n" +
                    "            created_at\n" +
                    "            type\n" +
                    "            content\n" +
                    "            author {\n" +
                    "                identityId\n" +
                    "                username\n" +
                    "                email\n" +
                    "                firstname\n" +
                    "                lastname\n" +
                    "                photoURL\n" +
                    "                gender\n" +
                    "                business_data {\n" +
                    "                    email_pro\n" +
                    "                    linkedin\n" +
                    "                    company\n" +
                    "                    company_link\n" +
                    "                    company_logo\n" +
                    "                    job_title\n" +
                    "                    photoURL\n" +
                    "                    phone\n" +
                    "                    goals\n" +
                    "                }\n" +
                    "            }\n" +
                    "        }\n" +
                    "    }\n" +
                    "    member1: notifyConversation(input: {\n" +
                    "        org_id: \$org_id,\n" +
                    "        user_id: \$member1,\n" +
                    "        conversation_id: \$conversation_id,\n" +
                    "        message_content: \$message,\n" +
                    "        message_type: \$type\n" +
                    "    }) {\n" +
                    "        org_id\n" +
                    "        user_id\n" +
                    "        message_content\n" +
                    "        message_type\n" +
                    "        conversation_id\n" +
                    "        conversation {\n" +
                    "            id\n" +
                    "            created_at\n" +
                    "            updated_at\n" +
                    "            participants_token\n" +
                    "            members {\n" +
                    "                items {\n" +
                    "                    user {\n" +
                    "                        identityId\n" +
                    "                        username\n" +
                    "                        email\n" +
                    "                        firstname\n" +
                    "                        lastname\n" +
                    "                        photoURL\n" +
                    "                        gender\n" +
                    "                        business_data {\n" +
                    "                            email_pro\n" +
                    "                            linkedin\n" +
                    "                            company\n" +
                    "                            company_link\n" +
                    "                            company_logo\n" +
                    "                            job_title\n" +
                    "                            photoURL\n" +
                    "                            phone\n" +
                    "                            goals\n" +
                    "                        }\n" +
                    "                    }\n" +
                    "                }\n" +
                    "            }\n" +
                    "        }\n" +
                    "    }\n" +
                    "    member2: notifyConversation(input: {\n" +
                    "        org_id: \$org_id,\n" +
                    "        user_id: \$member2,\n" +
                    "        conversation_id: \$conversation_id,\n" +
                    "        message_content: \$message,\n" +
                    "        message_type: \$type\n" +
                    "    }) {\n" +
                    "        org_id\n" +
                    "        user_id\n" +
                    "        message_content\n" +
                    "        message_type\n" +
                    "        conversation_id\n" +
                    "        conversation {\n" +
                    "            id\n" +
                    "            created_at\n" +
                    "            updated_at\n" +
                    "            participants_token\n" +
                    "            members {\n" +
                    "                items {\n" +
                    "                    user {\n" +
                    "                        identityId\n" +
                    "                        username\n" +
                    "                        email\n" +
                    "                        firstname\n" +
                    "                        lastname\n" +
                    "                        photoURL\n" +
                    "                        gender\n" +
                    "                        business_data {\n" +
                    "                            email_pro\n" +
                    "                            linkedin\n" +
                    "                            company\n" +
                    "                            company_link\n" +
                    "                            company_logo\n" +
                    "                            job_title\n" +
                    "                            photoURL\n" +
                    "                            phone\n" +
                    "                            goals\n" +
                    "                        }\n" +
                    "                    }\n" +
                    "                }\n" +
                    "            }\n" +
                    "        }\n" +
                    "    }\n" +
                    "}", params, Void::class.java,
            GsonVariablesSerializer()
        )
        // Runs as a mutation rather than a query, because getGraphObserver routes MUTATE to
        // RxAmplify.API.mutate. A response without data fails with the first GraphQL error
        // message.
        return getGraphObserver(
            API.BFAN_GRAPH_API,
            GRAPH_OPERATION.MUTATE,
            request
        )
    }
}
