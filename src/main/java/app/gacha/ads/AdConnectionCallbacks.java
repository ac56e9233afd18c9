/*
 * Under the owner.d lock, a c call proceeds only while owner.b is false; it sets owner.b, submits
 * a ph2 task built from owner.a, the request and the runner, and attaches an sh2 for that task to
 * the runner with ko.f as executor.
 */
package app.gacha.ads;

import android.os.Bundle;

import app.gacha.ads.bp1;
import app.gacha.ads.cp1;
import app.gacha.ads.fh2;
import app.gacha.ads.ih2;
import app.gacha.ads.ko;
import app.gacha.ads.oh2;
import app.gacha.ads.ph2;
import app.gacha.ads.qo;
import app.gacha.ads.sh2;

public final class AdConnectionCallbacks
    implements b.f.b.c.c.n.b_2.a_2
{
    public final oh2 owner;
    public final ih2 request;
    public final qo runner;

    public AdConnectionCallbacks(oh2 owner, ih2 request, qo runner)
    {
        this.owner = owner;
        this.request = request;
        this.runner = runner;
    }

    @Override
    public final void a(int status) {}

    @Override
    public final void c(Bundle bundle) {
        synchronized (owner.d) {
            if (owner.b) {
                return;
            }
            // Set before the null check, so a call that finds owner.a null still uses up the
            // owner's turn.
            owner.b = true;
            fh2 primaryService = owner.a;
            if (primaryService == null) {
                return;
            }
            cp1 task = ko.a.b(new ph2(this, primaryService, request, runner));
            bp1 executor = ko.f;
            sh2 taskCallback = new sh2(runner, task);
            runner.a.a(taskCallback, executor);
        }
    }
}
