/*
 * Holds the rename dialog's views as public final fields for subclasses such as
 * DialogRenameBinding, which look the views up and pass them in. It adds no state or logic beyond
 * storing them after ViewDataBinding is set up with the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public abstract class EditDialogBinding extends ViewDataBinding {

    public final GradientTextView btnCancel;
    public final TextView btnSave;
    @NonNull
    public final ConstraintLayout clEdit;
    @NonNull
    public final EditText edtSoundEffects;
    @NonNull
    public final ImageView imgEdit;

    protected EditDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                GradientTextView btnCancel,
                                TextView btnSave,
                                ConstraintLayout clEdit,
                                EditText edtSoundEffects,
                                ImageView imgEdit) {
        // The superclass is built first, and the final view fields are then assigned once.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.clEdit = clEdit;
        this.edtSoundEffects = edtSoundEffects;
        this.imgEdit = imgEdit;
    }
}
