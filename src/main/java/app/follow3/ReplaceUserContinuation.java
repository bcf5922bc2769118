package app.follow3;

import app.follow.UserViewItem;
import cm.p_2;
import io.lordarel.disco.data.models.domain.UserDomain;

@yl.e_2(c = "io.lordarel.disco.ui.features.follow.following.FollowingViewModel$onFollowButtonClicked$1$2$emit$2$1$invoke$$inlined$replace$1",
    f = "FollowingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReplaceUserContinuation extends yl.i_2 implements p_2 {

    public final UserDomain oldUser;
    public final UserDomain newUser;
    // Set only by create(). invokeSuspend reads this field, not its own argument.
    public Object result;

    public ReplaceUserContinuation(wl.d_2 cont, UserDomain oldUser, UserDomain newUser) {
        super(2, cont);
        this.oldUser = oldUser;
        this.newUser = newUser;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        xl.a_2 coroutine_suspended = xl.a_2.COROUTINE_SUSPENDED;
        h1.c_2.x(object);

        Object result = this.result;
        // Only UserViewItem entries whose userId matches oldUser's id are replaced. Anything else,
        // including null, is returned unchanged.
        if(result instanceof UserViewItem) {
            UserViewItem item = (UserViewItem) result;
            if(l5.a_2.b(item.userId, oldUser.getId())) {
                return UserViewItem.withUser(item, newUser);
            }
        }

        return result;
    }

    @Override
    public final wl.d_2<sl.p_2> create(Object object, wl.d_2<?> cont) {
        ReplaceUserContinuation lambda = new ReplaceUserContinuation(cont, oldUser, newUser);
        // The item being mapped is stored on the new copy, so each element gets its own instance.
        lambda.result = object;
        return (wl.d_2<sl.p_2>) (wl.d_2) lambda;
    }

    @Override
    public final Object invoke(Object result, Object cont) {
        return ((ReplaceUserContinuation) (Object) create(result, (wl.d_2) cont)).invokeSuspend(sl.p_2.a);
    }
}
