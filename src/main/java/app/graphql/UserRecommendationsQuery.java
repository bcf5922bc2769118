/*
 * Describes the UserRecommendations GraphQL query for the Apollo client, which fetches a list of
 * recommended users with their follow state and bio. The query takes no variables, so a() writes
 * nothing and every instance is equal to every other. b() supplies UserRecommendationsAdapter to
 * parse the response into Data, a list of UserRecommendation entries. Each entry carries its
 * __typename, a nullable bio and the IsFollowingUserDetails fragment.
 */
package app.graphql;

import app.activity.IsFollowingUserDetails;
import app.graphql.adapter.UserRecommendationsAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UserRecommendationsQuery implements r4.b0_2<UserRecommendationsQuery.Data> {

   /**
    * Left empty because the document declares no variables.
    */
   @Override
   public void a(v4.f_2 writer, r4.m_2 customScalarAdapters) {
   }

   @Override
   public r4.a_2<UserRecommendationsQuery.Data> b() {
      return r4.c_2.c(UserRecommendationsAdapter.INSTANCE, false);
   }

   /**
    * bio is selected next to the fragment spread, so it sits on UserRecommendation itself rather
    * than inside IsFollowingUserDetails. UserDetails is included because the fragment spreads it.
    */
   @Override
   public java.lang.String c() {
      return "query UserRecommendations { userRecommendations { __typename ...IsFollowingUserDetails bio } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment IsFollowingUserDetails on User { __typename ...UserDetails isFollowing }";
   }

   @Override
   public java.lang.String name() {
      return "UserRecommendations";
   }

   @Override
   public java.lang.String id() {
      return "c17f8f7d189e10b478640012045b4ea8cac342c80181ea07f40302d9d59d7467";
   }

   /**
    * Matches on class only: true for any instance of this final class, false for null or other
    * types.
    */
   @Override
   public boolean equals(Object other) {
      return other != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(other.getClass()), Reflection.getOrCreateKotlinClass(UserRecommendationsQuery.class));
   }

   /**
    * All instances share one class-derived hash, which keeps hashCode consistent with equals.
    */
   @Override
   public int hashCode() {
      return Reflection.getOrCreateKotlinClass(UserRecommendationsQuery.class).hashCode();
   }

   /**
    * Equality and hashing follow the List, so the order of the recommendations matters.
    */
   public static final class Data implements r4.y_2.a_2 {
      public final List<UserRecommendationsQuery.UserRecommendation> userRecommendations;

      public Data(List<UserRecommendationsQuery.UserRecommendation> userRecommendations) {
         this.userRecommendations = userRecommendations;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Data(userRecommendations=");
         builder.append(this.userRecommendations);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public int hashCode() {
         return this.userRecommendations.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.userRecommendations, ((UserRecommendationsQuery.Data) other).userRecommendations);
         }
      }
   }

   public static final class UserRecommendation {
      public final String __typename;
      public final String bio;
      public final IsFollowingUserDetails isFollowingUserDetails;

      public UserRecommendation(String __typename, String bio, IsFollowingUserDetails isFollowingUserDetails) {
         this.__typename = __typename;
         this.bio = bio;
         this.isFollowingUserDetails = isFollowingUserDetails;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("UserRecommendation(__typename=");
         builder.append(this.__typename);
         builder.append(", bio=");
         builder.append(this.bio);
         builder.append(", isFollowingUserDetails=");
         builder.append(this.isFollowingUserDetails);
         builder.append(')');
         return builder.toString();
      }

      /**
       * A null bio contributes 0. For example, __typename hash t with a null bio and fragment hash
       * i gives (t*31 + 0)*31 + i = 961t + i.
       */
      @Override
      public int hashCode() {
         int typenameHash = this.__typename.hashCode();
         String bio = this.bio;
         return (typenameHash * 31 + (bio == null ? 0 : bio.hashCode())) * 31 + this.isFollowingUserDetails.hashCode();
      }

      /**
       * A bio that is null on both sides counts as equal, through Intrinsics.areEqual.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof UserRecommendation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.__typename, ((UserRecommendationsQuery.UserRecommendation) other).__typename)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bio, ((UserRecommendationsQuery.UserRecommendation) other).bio)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.isFollowingUserDetails, ((UserRecommendationsQuery.UserRecommendation) other).isFollowingUserDetails);
         }
      }
   }

   /**
    * Returns a new "data" field of the Query type on every call.
    */
   @Override
   public com.apollographql.apollo3.api.CompiledField rootField() {
      return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
   }
}
